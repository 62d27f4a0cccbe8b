/*
 * Wraps a customer as a request body whose JSON is exactly the customer's field map. The
 * serializer writes customer.fields as the object and reads an object back by wrapping it in
 * ShowAllArticleListParam.
 */
package ru.caldezo.chat.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** The body of a create-customer call: the new customer's fields, sent as they were queued. */
class PersonTypeNormalDelegate(val customer: ShowAllArticleListParam) {
    override fun toString(): String = "PersonTypeNormalDelegate($customer)"

    companion object {
        fun serializer(): KSerializer<PersonTypeNormalDelegate> = Serializer
    }

    private object Serializer : JsonObjectSerializer<PersonTypeNormalDelegate>() {
        override fun fromJson(json: JsonObject): PersonTypeNormalDelegate =
            PersonTypeNormalDelegate(ShowAllArticleListParam(json))

        /**
         * No wrapper key is added around the fields.
         */
        override fun toJson(value: PersonTypeNormalDelegate): Map<String, JsonElement> = value.customer.fields
    }
}
