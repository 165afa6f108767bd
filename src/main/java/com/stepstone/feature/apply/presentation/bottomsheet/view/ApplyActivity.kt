/*
 * Hosts the apply flow as a bottom sheet: it reads the listing's apply details and screening flag
 * from the launch intent, asks the navigator to show the first form, and then turns fragment
 * callbacks into question, web-form or picker actions. Apply status and the web application are
 * held in Outcome fields that are saved and restored across recreation and cleared on destroy.
 * Each status, success or delete callback also sets resultCode. finishAfterTransition returns that
 * code with the current status to the caller, then passes finishing to the last child fragment if
 * it implements ApplyFinishListener. Permission checks go through the injected delegate, and grant
 * or denial results are forwarded to the web-view fragment.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import app.apply.model.SCJobApplicationSuccessfulModel as JobApplicationSuccessfulModel
import permissions.FileManagerView
import permissions.PermissionModel
import app.apply.form.DocumentPickerView
import app.apply.form.FileDeleteView
import app.model.ApplyStatusModel
import permissions.PermissionsDelegate
import app.resources10.LayoutIds
import app.resources10.StringResources
import app.res.ViewIds
import app.scope2.ScopeManager
import app.util.Outcome
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCNativeApplyTypeDetails
import com.stepstone.base.core.common.extension.bundleToString
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.core.permissions.presentation.SCSystemPermissionsInteractionDelegateImpl
import com.stepstone.base.util.SCRequestPermissionUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyFormsNavigator
import com.stepstone.feature.apply.presentation.bottomsheet.view.fragment.AbstractApplyWebViewFragment
import com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplySharedViewModel
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import kotlin.collections.firstOrNull
import kotlin.collections.lastOrNull
import toothpick.ktp.delegate.EagerDelegateProvider

/**
 * Implements PermissionsDelegate by forwarding to the constructor's delegate; the no-argument
 * constructor fetches the system permissions delegate from the application scope, so the platform
 * can still create the activity.
 */
internal class ApplyActivity(
  private val permissionsDelegate: PermissionsDelegate
) : SCActivity(), FileDeleteView, FileManagerView, ApplyEventListener, PermissionsDelegate by permissionsDelegate {

  private val presenter: DocumentPickerView by EagerDelegateProvider(DocumentPickerView::class.java)

  private val requestPermissionUtil: SCRequestPermissionUtil by EagerDelegateProvider(SCRequestPermissionUtil::class.java)

  /**
   * Throws IllegalArgumentException, with the key's presence and the dumped extras, when the extra
   * is missing or is not SCApplyTypeDetails; the first access is in onCreate, so a bad launch
   * intent fails there.
   */
  private val applyTypeDetails: SCApplyTypeDetails by lazy {
    val value = intent?.extras?.get(APPLY_TYPE_DETAILS) as? SCApplyTypeDetails
    requireNotNull(value) {
      "Value for key '$APPLY_TYPE_DETAILS' was null. Key present: '${intent?.extras?.containsKey(APPLY_TYPE_DETAILS)}'. " +
        "Intent: $intent, intent extras: ${intent?.extras.bundleToString()}"
    }
  }

  /**
   * Null when the extra is absent or not a Boolean; it is passed on unchanged to the navigator.
   */
  private val screeningQuestionsAvailable: Boolean? by lazy {
    intent?.extras?.get(SCREENING_QUESTIONS) as? Boolean
  }

  /**
   * Scoped to this activity through the application-wide factory, so the same instance survives
   * configuration changes.
   */
  private val sharedViewModel: ApplySharedViewModel by lazy {
    ViewModelProvider(
      this,
      ScopeManager.getApplicationInstance(ViewModelFactory::class.java)
    ).get(ApplySharedViewModel::class.java)
  }

  private val applyFormsNavigator by EagerDelegateProvider(ApplyFormsNavigator::class.java)

  /**
   * Current apply status, restored from saved state, overwritten by syncPresenterState when the
   * listing carries a status, and returned to the caller in the result intent.
   */
  private var applyStatusModel: Outcome<ApplyStatusModel> = Outcome()

  private var visualAdjustments: BottomSheetVisualAdjustments = BottomSheetVisualAdjustments()

  /**
   * Set by onJobApplicationReady; its id is passed when navigating to the web form, and it is
   * reset on entering the native form.
   */
  var webApplyForm: Outcome<JobApplicationSuccessfulModel> = Outcome()
    private set

  private val navController: NavController by lazy { Navigation.findNavController(this, ViewIds.applyNavHostFragment) }

  /**
   * Kept in a field so that onStop removes the same instance that onStart added.
   */
  private val navigationListener = NavController.OnDestinationChangedListener { controller, destination, arguments ->
    onNavDestinationChanged(controller, destination, arguments)
  }

  override fun allowsOrientationChange(): Boolean = false

  /**
   * Stays RESULT_CANCELED unless a status, success or delete callback changes it; the last
   * callback to run decides the value returned on finish.
   */
  private var resultCode = Activity.RESULT_CANCELED

  //region Initialisation

  constructor() : this(
    ScopeManager.getApplicationInstance(SCSystemPermissionsInteractionDelegateImpl::class.java)
  )

  /**
   * Order matters: the presenter is attached before its first calls, and saved state is restored
   * before syncPresenterState, so a non-null listing status replaces the restored one.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
    super.onCreate(savedInstanceState)
    presenter.attachView(this)
    presenter.showPickerError(applyTypeDetails.listing.serverId)
    sharedViewModel.updateListing(applyTypeDetails.listing)
    observeSharedViewModel()

    savedInstanceState?.let { bundle ->
      restoreSavedState(bundle)
    }

    setContentView(LayoutIds.sc_activity_bottom_sheet_apply)
    postponeEnterTransition()
    showApplyFlow()
    syncPresenterState()

    permissionsDelegate.attachView(this)
  }

  private fun showApplyFlow() {
    applyFormsNavigator.navigateToApply(
      applyTypeDetails,
      screeningQuestionsAvailable,
      visualAdjustments
    )
  }

  /**
   * Only a non-null listing status replaces applyStatusModel, but the presenter is given the
   * listing status even when it is null.
   */
  private fun syncPresenterState() {
    applyTypeDetails.listing.applyStatus?.let { applyStatusModel.set(it) }
    presenter.showSelectedFile(applyTypeDetails.listing.serverId, applyTypeDetails.listing.applyStatus)
  }

  /**
   * Only the native form destination has an effect: entering it resets the held web application,
   * and every other destination is ignored.
   */
  private fun onNavDestinationChanged(controller: NavController, destination: NavDestination, bundle: Bundle?) {
    when (destination.id) {
      ViewIds.nativeForm -> {
        webApplyForm.reset()
      }
    }
  }

  //endregion

  //region Events handling

  private fun observeSharedViewModel() {
    sharedViewModel.state.observe(this) { onSharedEvent(it) }
  }

  /**
   * Idle closes the screen with the current result, and Reset acts like the back button.
   */
  private fun onSharedEvent(event: ApplySharedViewModel.SharedState) {
    when (event) {
      is ApplySharedViewModel.SharedState.Idle -> closeScreen()
      is ApplySharedViewModel.SharedState.Reset -> onBackPressed()
    }.exhaustive()
  }

  //endregion

  //region Other methods

  private fun createPermissionModel(
    manifestPermission: String = Manifest.permission.READ_EXTERNAL_STORAGE,
    requestCode: Int
  ): PermissionModel =
    PermissionModel(manifestPermission, requestCode, StringResources.generic_grant_permission_files_message)

  /**
   * A saved null still leaves the key present, so the null result of getSerializable skips the
   * set; a non-null value of another type would throw ClassCastException.
   */
  private fun restoreSavedState(bundle: Bundle) {
    if (bundle.containsKey(KEY_APPLY_STATUS)) {
      bundle.getSerializable(KEY_APPLY_STATUS)?.run {
        applyStatusModel.set(this as ApplyStatusModel)
      }
    }

    if (bundle.containsKey(KEY_WEB_APPLY_FORM)) {
      bundle.getSerializable(KEY_WEB_APPLY_FORM)?.run {
        webApplyForm.set(this as JobApplicationSuccessfulModel)
      }
    }
  }

  //endregion

  //region Lifecycle

  override fun onStart() {
    super.onStart()
    navController.addOnDestinationChangedListener(navigationListener)
  }

  override fun onStop() {
    super.onStop()
    navController.removeOnDestinationChangedListener(navigationListener)
  }

  /**
   * Either value may be null, and restoreSavedState skips a null value.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putSerializable(KEY_APPLY_STATUS, applyStatusModel.value)
    outState.putSerializable(KEY_WEB_APPLY_FORM, webApplyForm.value)
  }

  /**
   * Detaches the presenter and the delegate and clears both Outcome fields before the base class
   * is destroyed.
   */
  override fun onDestroy() {
    presenter.detachView()
    permissionsDelegate.onDestroy()
    applyStatusModel.clear()
    webApplyForm.clear()
    super.onDestroy()
  }

  override fun onResume() {
    super.onResume()

    // Non-native apply types finish when the presenter has no user info; native apply stays open
    // either way.
    if (presenter.getUserInfo() == null && applyTypeDetails !is SCNativeApplyTypeDetails) {
      // user logged out
      finishAfterTransition()
    }
  }

  /**
   * After super, the result goes only to the first fragment inside the primary navigation
   * fragment, and only when that fragment is an added AbstractApplyWebViewFragment.
   */
  override fun onActivityResult(requestCode: Int, result: Int, data: Intent?) {
    super.onActivityResult(requestCode, result, data)
    (supportFragmentManager.primaryNavigationFragment
      ?.childFragmentManager
      ?.fragments
      ?.firstOrNull())
      ?.let { applyWebFragment ->
        if (applyWebFragment is AbstractApplyWebViewFragment && applyWebFragment.isAdded) {
          applyWebFragment.onActivityResult(requestCode, result, data)
        }
      }
  }

  /**
   * The base class sees the result first, then the delegate gets it.
   */
  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    permissionsDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
  }

  //endregion

  //region Navigation

  override fun onQuestionsLoaded(questions: List<QuestionModel>) {
    showQuestions(questions)
  }

  /**
   * Stored before navigating because showWebForm reads the id from webApplyForm; with no
   * redirectUrl, the application is kept but no navigation happens.
   */
  override fun onJobApplicationReady(jobApplication: JobApplicationSuccessfulModel) {
    webApplyForm.set(jobApplication)

    jobApplication.redirectUrl?.let { showWebForm(it) }
  }

  private fun showQuestions(questions: List<QuestionModel>) {
    applyFormsNavigator.navigateToQuestions(applyTypeDetails, questions, visualAdjustments)
  }

  private fun showWebForm(url: String) {
    applyFormsNavigator.navigateToAts(
      applyTypeDetails,
      url,
      webApplyForm.value?.id,
      visualAdjustments
    )
  }

  //endregion

  //region Events handling

  override fun onPermissionGranted(permissionModel: PermissionModel) {
    (supportFragmentManager.primaryNavigationFragment
      ?.childFragmentManager
      ?.fragments
      ?.firstOrNull())
      ?.let {
        (it as? AbstractApplyWebViewFragment)?.onPermissionGranted(permissionModel)
      }
  }

  /**
   * Asks for the permission again through the request utility, then tells the first child fragment
   * if it is a web-view fragment.
   */
  override fun onPermissionDenied(permissionModel: PermissionModel) {
    requestPermissionUtil.requestPermission(permissionModel.permission, permissionModel.requestCode)
    (supportFragmentManager.primaryNavigationFragment
      ?.childFragmentManager
      ?.fragments
      ?.firstOrNull())
      ?.let {
        (it as? AbstractApplyWebViewFragment)?.onPermissionDenied(permissionModel)
      }
  }

  //endregion

  //region ApplyEventListener

  override fun onApplyStatusChanged(applyStatusModel: ApplyStatusModel) {
    // Also writes the status into the listing, so later presenter calls that take the listing see
    // it.
    resultCode = Activity.RESULT_OK
    this.applyStatusModel.set(applyStatusModel)
    applyTypeDetails.listing.applyStatus = applyStatusModel
  }

  override fun onApplyDetailsRequested() {
    // Nothing happens when the listing has no apply type.
    applyTypeDetails.listing.applyType?.let {
      presenter.showPickerResult(applyTypeDetails.listing.serverId, it)
    }
  }

  override fun onApplySucceeded(applyStatusModel: ApplyStatusModel?) {
    presenter.refreshPicker()
    // A sent application reports RESULT_OK so the caller reloads the listing's status, which may
    // be null.
    this.resultCode = Activity.RESULT_OK
    applyTypeDetails.listing.applyStatus = applyStatusModel
  }

  //endregion

  //region FileManagerView

  override fun requestPermission(permission: String) {
    // Any permission other than READ_EXTERNAL_STORAGE is checked as WRITE_EXTERNAL_STORAGE, so
    // passing CAMERA leads to a write-storage check; both checks use REQUEST_FILES.
    if (permission == Manifest.permission.READ_EXTERNAL_STORAGE) {
      permissionsDelegate.checkPermission(createPermissionModel(requestCode = REQUEST_FILES))
    } else {
      permissionsDelegate.checkPermission(createPermissionModel(Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_FILES))
    }
  }

  //endregion

  //region FileDeleteView

  override fun showDeleteConfirm(applyStatusModel: ApplyStatusModel) {
    // Keeps the screen open; only showDeleted closes it.
    this.resultCode = DELETE_CONFIRM
    this.applyTypeDetails.listing.applyStatus = applyStatusModel
    this.applyStatusModel.set(applyStatusModel)
  }

  /**
   * The DELETED code is set before closeScreen, which reads it when it sets the result.
   */
  override fun showDeleted(applyStatusModel: ApplyStatusModel) {
    this.resultCode = DELETED
    this.applyStatusModel.set(applyStatusModel)
    closeScreen()
  }

  //endregion

  //region Orientation handling

  override fun onOrientationChanged() {
    presenter.showPicker(applyTypeDetails.listing)
  }

  //endregion

  //region Helpers

  private fun closeScreen() {
    finishAfterTransition()
  }

  /**
   * Zero for both animation resources turns off the exit transition.
   */
  override fun finish() {
    super.finish()
    overridePendingTransition(0, 0)
  }

  /**
   * Calls the base finishAfterTransition directly and skips this class's override, which only
   * hides the picker and sets the result.
   */
  fun finishActivityNow() {
    super.finishAfterTransition()
  }

  /**
   * Hides the picker and sets the result, then lets the last fragment in the nav host handle
   * finishing through ApplyFinishListener; the base implementation is not called here, and
   * finishActivityNow reaches it instead.
   */
  override fun finishAfterTransition() {
    presenter.hidePicker(applyTypeDetails.listing)
    setResult(this.resultCode, createResultIntent(applyStatusModel.value))

    (supportFragmentManager.primaryNavigationFragment
      ?.childFragmentManager
      ?.fragments
      ?.lastOrNull())
      ?.let { fragment ->
        (fragment as? ApplyFinishListener)?.onFinishRequested()
      }
  }

  /**
   * The status may be null, in which case the extra holds null.
   */
  private fun createResultIntent(applyStatusModel: ApplyStatusModel?): Intent =
    Intent()
      .putExtra(KEY_APPLY_STATUS, applyStatusModel)

  //endregion

  @Suppress("SameParameterValue")
  companion object IntentFactory {
    // Writes the extras under the same keys that the lazy properties read back.
    fun createIntent(
      context: Context,
      applyTypeDetails: SCApplyTypeDetails,
      screeningQuestionsAvailable: Boolean
    ) = Intent(context, ApplyActivity::class.java)
      .putExtra(APPLY_TYPE_DETAILS, applyTypeDetails)
      .putExtra(SCREENING_QUESTIONS, screeningQuestionsAvailable)

    // Keys for the launch intent, saved state and result intent; KEY_APPLY_STATUS is used by both
    // saved state and the result intent.
    private const val APPLY_TYPE_DETAILS: String = "applyTypeDetails"
    private const val SCREENING_QUESTIONS: String = "screeningQuestionsAvaiable"
    private const val KEY_APPLY_STATUS: String = "applyStatus"
    private const val KEY_WEB_APPLY_FORM: String = "jobApplication"

    // Request code shared by both storage permission checks.
    private const val REQUEST_FILES: Int = 15
    // Result codes returned to the caller in place of RESULT_OK after a delete confirmation or a
    // deletion.
    private const val DELETE_CONFIRM: Int = 1017
    private const val DELETED: Int = 1020

  }
}
