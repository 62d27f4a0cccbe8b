package ru.caldezo.chat.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * The referral invite form of the billing screen: invite(name, phone) sends the invitation
 * (POST referrals) while the form shows it is sending; the outcome, or what is missing, becomes
 * the message until clearInviteMessage.
 */
class ReferralViewModel(private val source: ReferralSource) : ViewModel() {
    private val _state = MutableStateFlow(ReferralUiState(false, null))
    @JvmField
    val state: StateFlow<ReferralUiState> = _state

    /** The same state as the project's StateFlowImpl, which the billing screen's actions update. */
    @JvmField val stateFlow: StateFlowImpl = ru.caldezo.chat.internal.MutableStateFlow.over(_state)

    fun invite(name: String, phone: String) {
        if (_state.value.submitting) return
        val trimmedName = name.trim()
        val trimmedPhone = phone.trim()
        if (trimmedName.isEmpty() || trimmedPhone.isEmpty()) {
            _state.value = ReferralUiState(false, "Укажите имя и телефон")
            return
        }
        _state.value = ReferralUiState(true, null)
        viewModelScope.launch {
            val message = try {
                source.api().invite(buildJsonObject {
                    put("name", JsonPrimitive(trimmedName))
                    put("phone", JsonPrimitive(trimmedPhone))
                })
                "Приглашение отправлено: $trimmedName"
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.message ?: e.toString()
            }
            _state.value = ReferralUiState(false, message)
        }
    }

    fun clearInviteMessage() {
        _state.value = ReferralUiState(_state.value.submitting, null)
    }
}
