/*
 * Checks the Discover first-page use case against hand-built collaborators. Every dependency
 * except the local recommendations repository is a reflection proxy, so the use case may call only
 * the methods the test lists. The remote service proxy records its arguments and always returns
 * the five offers a to e. Once the completable finishes, the test compares what the remote was
 * asked for with what the local repository holds.
 */
package com.stepstone.feature.discover.domain.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.contracts.FeatureFlags;
import app.model.OfferModel;
import app.scope2.ScopeManager;
import com.stepstone.base.data.repository.SCRecommendationsLocalRepositoryImpl;
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle;
import com.stepstone.base.network.error.AuthenticationFailureTrackingInfoAppender;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.util.rx.SCRxFactory;
import com.stepstone.feature.discover.presentation.viewmodel.SCAbstractDiscoverViewModel;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import repository.AppPreferences;
import repository.AppliedJobsRepository;
import repository.AttractorOffersService;
import repository.EventTrackingRepository;
import repository.LoginView;
import repository.SavedJobsRepository;
import repository.UserRepository;

/** The Discover tab's first page: saved and applied jobs are left out and the page keeps to its size. */
@RunWith(RobolectricTestRunner.class)
public class SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCaseTest {

    /** An interface whose listed methods return the given values; any other call fails the test. */
    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, Map<String, Object> answers) {
        // Proxy routes every call, including toString, equals and hashCode, through this handler,
        // so those fail too unless named in answers; answers are keyed by method name only, so
        // overloads share one value.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (!answers.containsKey(method.getName())) {
                throw new AssertionError("unexpected call " + method.getName());
            }
            return answers.get(method.getName());
        });
    }

    /**
     * Only the id and the title ("Job " plus the id) vary; every other constructor value is fixed,
     * so offers differ by id alone.
     */
    private static OfferModel offer(String id) {
        return new OfferModel(id, "Job " + id, null, null, "Company", "", 0L, 0L, 0L, "Cape Town", "", null, null,
                null, null, null, "", false, false, null, null, Collections.emptyList());
    }

    private static List<String> ids(List<OfferModel> offers) {
        List<String> ids = new ArrayList<>();
        for (OfferModel offer : offers) {
            ids.add(offer.getId());
        }
        return ids;
    }

    @Test
    public void firstPageLeavesOutSavedAndAppliedJobsAndKeepsToThePageSize() {
        List<Object> asked = new ArrayList<>();
        // Records every argument of every call, whatever the method, so the assertion below pins
        // the exact call made.
        AttractorOffersService remote = (AttractorOffersService) Proxy.newProxyInstance(
                AttractorOffersService.class.getClassLoader(), new Class<?>[] {AttractorOffersService.class},
                (proxy, method, args) -> {
                    asked.addAll(Arrays.asList(args));
                    return Single.just(Arrays.asList(offer("a"), offer("b"), offer("c"), offer("d"), offer("e")));
                });
        SCRecommendationsLocalRepositoryImpl local = new SCRecommendationsLocalRepositoryImpl(
                fake(FeatureFlags.class, Map.of()), fake(AppPreferences.class, Map.of()));
        // A prior item in the local store; it is gone afterwards, so the first page replaces
        // stored items instead of appending to them.
        local.addListingItems(Collections.singletonList(offer("old")));
        // With no answers, any use of the thread executor fails the test, so the completable must
        // run without it; the post-execution scheduler is trampoline, which runs work on the
        // calling thread.
        ThreadExecutor executor = fake(ThreadExecutor.class, Map.of());
        PostExecutionThread mainThread = fake(PostExecutionThread.class, Map.of("getScheduler", Schedulers.trampoline()));

        SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase useCase =
                new SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase(executor, mainThread, new SCRxFactory(),
                        fake(LoginView.class, Map.of()),
                        fake(AppPreferences.class, Map.of("getInstallId", "install-1")),
                        fake(UserRepository.class, Collections.singletonMap("getUser", null)),
                        remote, local, fake(EventTrackingRepository.class, Map.of()),
                        fake(SavedJobsRepository.class, Map.of("getSavedJobIds", List.of("a"))),
                        fake(AppliedJobsRepository.class, Map.of("getServerIds", List.of("b"))),
                        new AuthenticationFailureSourceAppenderSingle<>(new AuthenticationFailureTrackingInfoAppender()),
                        ScopeManager.getApplicationInstance(SCAuthenticationFailureInterceptor.class));

        // blockingAwait subscribes, waits for completion and rethrows any error.
        useCase.buildUseCaseCompletable(new SCAbstractDiscoverViewModel.PageParams(10, 0, 2)).blockingAwait();

        // The remote is asked with the install id, the 10 from PageParams, and the saved id a plus
        // the applied id b to leave out.
        assertEquals(Arrays.asList("install-1", 10, Arrays.asList("a", "b")), asked);
        // Of the offers a to e, a and b are left out, which leaves c, d and e; only c and d are
        // stored, so the page is cut to two.
        assertEquals(Arrays.asList("c", "d"), ids(local.getListingItems()));
        assertTrue(local.isShown());
    }
}
