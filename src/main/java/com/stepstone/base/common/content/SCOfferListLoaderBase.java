/*
 * Empty common supertype of the offer-list loader executor and proxy.
 */
package com.stepstone.base.common.content;

public abstract class SCOfferListLoaderBase {
}
