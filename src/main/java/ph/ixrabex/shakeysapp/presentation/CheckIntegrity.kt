/*
 * Prepares the Play Integrity data source and reports the outcome. Success is only logged. An
 * error is logged with its named code and message, and a remediable error also posts a one-shot
 * event on _integrity.
 */
package ph.ixrabex.shakeysapp.presentation

import unnamed.EventWrapper

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import ph.ixrabex.shakeysapp.data.datasource.PlayIntegrityDataSourceImpl
import ph.ixrabex.shakeysapp.domain.model.PlayIntegrityErrorCode
import ph.ixrabex.shakeysapp.domain.model.PlayIntegrityResult

internal suspend fun MainViewModel.checkIntegrity() {
    val result = (integrityChecker.repository.dataSource as PlayIntegrityDataSourceImpl).prepare()
    when (result) {
        is PlayIntegrityResult.Success -> {
            LogInstrumentation.d("playintegrity", "prepared")
        }
        is PlayIntegrityResult.Error -> {
            LogInstrumentation.d("playintegrity", "prepare error " + PlayIntegrityErrorCode.name(result.errorCode) + ": " + result.message)
            // Non-remediable errors end here with just the log entry and post nothing.
            if (result.isRemediable) {
                val unit = Unit
                _integrity.postValue(EventWrapper(unit))
            }
        }
    }
}
