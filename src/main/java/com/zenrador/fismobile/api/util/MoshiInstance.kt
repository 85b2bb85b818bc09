package com.zenrador.fismobile.api.util

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.math.BigDecimal
import java.util.Date
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * The one Moshi of the app: the Retrofit converters and the error parsing use it. The type
 * adapters come first; KotlinJsonAdapterFactory, which takes any Kotlin class, comes last.
 */
@JvmField
val MOSHI: Moshi = Moshi.Builder()
    .add(Date::class.java, MoshiMicrosoftDateConverter().nullSafe())
    .add(LocalDate::class.java, LocalDateJsonAdapter().nullSafe())
    .add(LocalDateTime::class.java, LocalDateTimeJsonAdapter().nullSafe())
    .add(BigDecimal::class.java, BigDecimalJsonAdapter().nullSafe())
    .add(CharSequence::class.java, CharSequenceJsonAdapter().nullSafe())
    .add(KotlinJsonAdapterFactory())
    .build()
