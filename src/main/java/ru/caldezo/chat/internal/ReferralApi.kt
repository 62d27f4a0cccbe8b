package ru.caldezo.chat.internal

import kotlinx.serialization.json.JsonObject

/**
 * API of referrals (the billing screen's invite form, ReferralViewModel): sending an invitation to a
 * person by name and phone. Answers are {"data": {"referral": ...}}. Made by ApiServiceFactory.
 */
interface ReferralApi {
    @PostRequest("referrals")
    suspend fun invite(@JsonBody invite: JsonObject): ApiEnvelope<JsonObject>
}
