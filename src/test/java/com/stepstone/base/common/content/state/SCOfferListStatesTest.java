/*
 * Drives single offer-list loader states by calling onEnter with an executor that only records
 * which state would come next. SCSaveListingIdsState adds each page's listing server ids to the
 * executor's holder, one list per section, and picks the next state by loading type.
 * SCSplitOffersBySectionState throws on an unknown section before any transition, and after cancel
 * it runs the cancel callback and does not move on. Because next is only recorded, each call
 * checks exactly one step of the chain.
 */
package com.stepstone.base.common.content.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.stepstone.base.api.JobListing;
import com.stepstone.base.common.content.LoaderCallback;
import com.stepstone.base.common.content.SCOfferListLoaderExecutor;
import com.stepstone.base.common.content.SectionsHolder;
import com.stepstone.base.db.model.Listing;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import loadtype.RequestLoadingType;

import org.junit.Test;

/**
 * Offer-list loader states: the listing ids of each page are added to the holder, and offers are
 * split by their section.
 */
public class SCOfferListStatesTest {

    /** Records the next state instead of entering it. */
    private static class RecordingExecutor extends SCOfferListLoaderExecutor {
        /**
         * Holds the last state given to setState; null means the state under test never asked for
         * a transition.
         */
        SCOfferListState next;

        RecordingExecutor() {
            super(null);
        }

        @Override
        public void setState(SCOfferListState loaderState) {
            next = loaderState;
        }
    }

    private static Listing listing(String serverId) {
        Listing listing = new Listing();
        listing.setServerId(serverId);
        return listing;
    }

    private static JobListing offer(String section) {
        JobListing offer = new JobListing();
        offer.setSection(section);
        return offer;
    }

    /**
     * The same executor is used for both pages, so its holder builds up across the two onEnter
     * calls.
     */
    @Test
    public void listingIdsOfLaterPagesAreAppendedPerSection() {
        RecordingExecutor executor = new RecordingExecutor();

        // The three lists passed to SectionsHolder.of end up in main, regional-extended and
        // recommended ids, in that order. From scratch the next state is SCResetSearchOffsetState,
        // while loading more goes to SCResetCountersState.
        new SCSaveListingIdsState(RequestLoadingType.LOADING_FROM_SCRATCH,
                SectionsHolder.of(Arrays.asList(listing("1"), listing("2")), Collections.<Listing>emptyList(),
                        Collections.singletonList(listing("r1"))), LoaderCallback.EMPTY).onEnter(executor);
        assertTrue(executor.next instanceof SCResetSearchOffsetState);

        new SCSaveListingIdsState(RequestLoadingType.LOADING_MORE,
                SectionsHolder.of(Collections.singletonList(listing("3")), Collections.singletonList(listing("e1")),
                        Collections.<Listing>emptyList()), LoaderCallback.EMPTY).onEnter(executor);
        assertTrue(executor.next instanceof SCResetCountersState);

        // Page one gave "1","2" and page two "3", so main ends up as [1, 2, 3]; "e1" comes only
        // from page two and "r1" only from page one.
        assertEquals(Arrays.asList("1", "2", "3"), executor.getOfferListHolder().mainListingServerIdList);
        assertEquals(Collections.singletonList("e1"), executor.getOfferListHolder().regionalExtendedListingServerIdList);
        assertEquals(Collections.singletonList("r1"), executor.getOfferListHolder().recommendedListingServerIdList);
    }

    @Test
    public void unknownSectionStopsTheSplit() {
        RecordingExecutor executor = new RecordingExecutor();
        // "main" is valid and "sponsored" is not, so the split fails on the second offer.
        List<JobListing> offers = Arrays.asList(offer("main"), offer("sponsored"));
        try {
            new SCSplitOffersBySectionState(RequestLoadingType.LOADING_MORE, offers, LoaderCallback.EMPTY).onEnter(executor);
            throw new AssertionError("an unknown section must not be stored");
        } catch (IllegalStateException expected) {
            // A null next shows the exception came before any transition.
            assertNull(executor.next);
        }
    }

    @Test
    public void cancelledChainDoesNotMoveOn() {
        RecordingExecutor executor = new RecordingExecutor();
        SCSplitOffersBySectionState state = new SCSplitOffersBySectionState(RequestLoadingType.LOADING_MORE,
                Collections.singletonList(offer("recommended")), LoaderCallback.EMPTY);
        // A one-element array lets the lambda record the callback, since a captured local has to
        // be effectively final.
        final boolean[] cancelled = {false};
        state.cancel(() -> cancelled[0] = true);
        // Entered after cancel, the state makes no transition, and by the time onEnter returns the
        // cancel callback has run.
        state.onEnter(executor);
        assertNull(executor.next);
        assertTrue(cancelled[0]);
    }
}
