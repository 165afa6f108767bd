/*
 * Registers Toothpick bindings that map the feature's contract and view interfaces to concrete
 * presenter and repository classes. When a scope installs this module, injecting any of the bound
 * types gives an instance of the paired class, which Toothpick builds through that class's
 * injectable constructor. The module only pairs types. No bindings here declare a scope, singleton
 * or instance, so how long each instance lives depends on annotations on the target classes
 * themselves. Changing a target class here changes every injection site of that interface inside
 * scopes using this module.
 */
package com.stepstone.feature.apply.di

import com.stepstone.feature.apply.data.repository.ApplyEventTrackingRepositoryImpl
import com.stepstone.feature.apply.data.repository.ApplyNativeRepositoryImpl
import com.stepstone.feature.apply.data.repository.ApplyPageViewTrackingRepositoryImpl
import com.stepstone.feature.apply.data.repository.SendApplicationTraceRepositoryImpl
import com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyEmbeddedPresenterImpl
import com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyNativePresenterImpl
import com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyPresenterImpl
import com.stepstone.feature.apply.presentation.coverletter.presenter.SCEditCoverLetterPresenter
import com.stepstone.feature.apply.presentation.oneclickapplyconfirmation.presenter.SCOneClickApplyConfirmationPresenter
import com.stepstone.feature.apply.presentation.success.presenter.ApplySuccessConfirmationPresenter
import com.stepstone.feature.apply.presentation.success.presenter.ApplySuccessPresenter
import com.stepstone.feature.apply.presentation.success.presenter.ApplySuccessRecommenderPresenter
import app.flow.ApplicationResponseMapper
import app.flow.ApplyTracker
import app.flow.ListingCallbacks
import app.flow.ListingSubmitter
import app.apply.form.ApplyFormDocumentsView
import app.apply.form.ApplyFormView
import app.apply.form.DocumentPickerView
import coverlettercontract.CoverLetterPresenter
import com.stepstone.feature.apply.presentation.oneclickapplyconfirmation.SCOneClickApplyConfirmationContract
import contract.ApplySuccessConfirmationContract as ApplySuccessConfirmationPresenterContract
import contract.ApplySuccessRecommendations as ApplySuccessPresenterContract
import contract.ApplySuccessRecommender as ApplySuccessRecommenderContract
import recommender.SuccessRecommenderPresenter
import recommender.SuccessRecommenderPresenterImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

/**
 * Each binding goes through the Kotlin `bind` extension and `toClass`, so the target must be a
 * subtype of the bound type and have a constructor Toothpick can inject; otherwise the scope fails
 * when the binding is first resolved.
 */
class ApplyFeatureModule : Module() {
    init {
        // The first three bindings target aliased imports, so the interface names used at
        // injection sites differ from the alias names written here.
        bind<ApplySuccessPresenterContract>().toClass<ApplySuccessPresenter>()
        bind<ApplySuccessConfirmationPresenterContract>().toClass<ApplySuccessConfirmationPresenter>()
        bind<ApplySuccessRecommenderContract>().toClass<ApplySuccessRecommenderPresenter>()
        bind<SuccessRecommenderPresenter>().toClass<SuccessRecommenderPresenterImpl>()
        bind<CoverLetterPresenter>().toClass<SCEditCoverLetterPresenter>()
        // These form-view interfaces are satisfied by presenter implementations, so whatever asks
        // for the view type receives the presenter class listed.
        bind<DocumentPickerView>().toClass<ApplyPresenterImpl>()
        bind<ApplyFormDocumentsView>().toClass<ApplyEmbeddedPresenterImpl>()
        bind<ApplyFormView>().toClass<ApplyNativePresenterImpl>()
        bind<SCOneClickApplyConfirmationContract.Presenter>().toClass<SCOneClickApplyConfirmationPresenter>()
        // Repository implementations are bound to the listing and tracking contracts they are
        // injected as.
        bind<ListingSubmitter>().toClass<ApplyNativeRepositoryImpl>()
        bind<ApplicationResponseMapper>().toClass<SendApplicationTraceRepositoryImpl>()
        bind<ApplyTracker>().toClass<ApplyPageViewTrackingRepositoryImpl>()
        bind<ListingCallbacks>().toClass<ApplyEventTrackingRepositoryImpl>()
    }
}
