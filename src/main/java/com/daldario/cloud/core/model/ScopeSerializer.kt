/*
 * Converts a Scope to and from a Gson JSON object that holds one "scope" string property.
 * Serializing writes the scope's name. Deserializing maps four known names back to their Scope
 * values and anything else to UnknownScope.
 */
package com.daldario.cloud.core.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import scope.Scope
import java.lang.reflect.Type

class ScopeSerializer : JsonSerializer<Scope>, JsonDeserializer<Scope> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Scope {
        // A missing "scope" key gives null, which falls to UnknownScope. A JSON element that is
        // not an object makes asJsonObject throw.
        val scopeName = json.asJsonObject.get("scope")?.asString
        return when(scopeName) {
            "NanoBotScope" -> Scope.NanoBotScope
            "AsyncScope" -> Scope.AsyncScope
            "HandoverScope" -> Scope.HandoverScope
            "BoldScope" -> Scope.BoldScope
            else -> Scope.UnknownScope
        }
    }

    override fun serialize(src: Scope, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val json = JsonObject()
        json.addProperty("scope", src.name)
        return json
    }
}
