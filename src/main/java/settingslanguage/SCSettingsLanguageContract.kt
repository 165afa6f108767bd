/*
 * The presenter is typed for an Any view, so the contract defines no view methods; languages are
 * addressed by their list position.
 */
package settingslanguage

import mvp.MvpPresenter

/**
 * The language picker dialog.
 */
interface SCSettingsLanguageContract {

    interface Presenter : MvpPresenter<Any> {

        fun loadLanguages()

        fun getLanguageNames(): List<String>

        fun getSelectedLanguageIndex(): Int

        fun onLanguageSelected(position: Int)

        fun trackPageView()
    }
}
