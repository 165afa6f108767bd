/*
 * Receives the application, the request queue factory and the request factory through constructor
 * injection, and its body declares no members.
 */
package com.stepstone.base.util.volley

import android.app.Application

import com.stepstone.base.network.factory.SCRequestFactory

import toothpick.InjectConstructor

@InjectConstructor
class SCUrlRedirectInterceptor (
    private val application: Application,
    private val requestQueueFactory: SCRequestQueueFactory,
    private val requestFactory: SCRequestFactory
){
}
