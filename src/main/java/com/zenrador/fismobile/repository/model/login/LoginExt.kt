/*
 * Converts login and challenge models between API and repository forms by copying fields by name.
 * Analyze responses come in from the API. Analyze params, question-answer pairs and answers go out
 * to it. Questions convert both ways, but the outgoing direction is private and only builds the
 * two halves of a question-answer pair.
 */
package com.zenrador.fismobile.repository.model.login

import com.zenrador.fismobile.api.model.ApiAnalyzeParams
import com.zenrador.fismobile.api.model.ApiAnalyzeResponse
import com.zenrador.fismobile.api.model.ApiAnswer
import com.zenrador.fismobile.api.model.ApiQuestion
import com.zenrador.fismobile.api.model.ApiQuestionAnswerPair
import com.zenrador.fismobile.repository.model.challenge.Answer
import com.zenrador.fismobile.repository.model.challenge.Question
import com.zenrador.fismobile.repository.model.challenge.QuestionAnswerPair
import com.zenrador.fismobile.repository.model.common.AnalyzeParams
import com.zenrador.fismobile.repository.model.user.AnalyzeResponse

/**
 * Login model extensions to convert Api models to Repository models and vice versa.
 */
fun ApiAnalyzeResponse.toAnalyzeResponse(): AnalyzeResponse {
    return AnalyzeResponse(
        analyzeRequestStatus = analyzeRequestStatus,
        twoFaRequired = twoFaRequired,
        isMfaOtpSmsNeeded = isMfaOtpSmsNeeded
    )
}

/**
 * A null receiver gives null.
 */
fun AnalyzeParams?.toApiAnalyzeParams(): ApiAnalyzeParams? {
    if (this == null) return null
    // userName may be null, since AnalyzeParams defaults it to null.
    return ApiAnalyzeParams(
        type = type,
        deviceId = deviceId,
        deviceInfo = deviceInfo,
        channel = channel,
        userName = userName
    )
}

fun ApiQuestion.toQuestion(): Question {
    return Question(
        questionId = questionId,
        content = content
    )
}

private fun Question.toApiQuestion(): ApiQuestion {
    return ApiQuestion(
        questionId = questionId,
        content = content
    )
}

/**
 * Converts the question and the answer the same way, because the answer is held as a Question with
 * the same questionId.
 */
fun QuestionAnswerPair.toApiQuestionAnswerPair(): ApiQuestionAnswerPair {
    return ApiQuestionAnswerPair(
        question = question.toApiQuestion(),
        answer = answer.toApiQuestion()
    )
}

fun Answer.toApiAnswer(): ApiAnswer {
    return ApiAnswer(
        questionId = questionId,
        answer = answer
    )
}
