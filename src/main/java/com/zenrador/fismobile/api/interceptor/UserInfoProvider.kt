package com.zenrador.fismobile.api.interceptor

/**
 * What PanInterceptor sends with each SMA request: the signed-in user's PAN (header "UserInfo")
 * and participant id (header "X-ParticipantId"). A blank value is not sent.
 */
interface UserInfoProvider {
    fun pan(): String
    fun participantId(): String
}
