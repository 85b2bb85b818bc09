/*
 * Declares an interface with no members, so it offers no calls.
 */
package com.zenrador.fismobile.api.sendgrid_service

interface ApiSendGridService
