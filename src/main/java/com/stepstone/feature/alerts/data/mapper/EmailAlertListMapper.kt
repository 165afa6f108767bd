/*
 * Converts an EmailAlertApi response into an EmailAlertListModel, keeping only its id and name.
 */
package com.stepstone.feature.alerts.data.mapper

import app.alerts2.EmailAlertListModel
import com.stepstone.base.api.EmailAlertApi
import javax.inject.Singleton
import toothpick.InjectConstructor

@InjectConstructor
@Singleton
class EmailAlertListMapper {

    fun mapEmailAlert(emailAlert: EmailAlertApi): EmailAlertListModel {
        return EmailAlertListModel(
            id = emailAlert.id,
            name = emailAlert.name
        )
    }

}
