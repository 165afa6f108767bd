/*
 * Declares an empty Toothpick module with no bindings for the offer list.
 */
package com.stepstone.base.core.offerlist.di

import toothpick.config.Module

class SCOfferListFeatureModule : Module()
