/*
 * The load both repayment screens watch (the balance due on the repayment start, the pay form on
 * the pay screen): the activity's spinner while it runs, and a failure logged and shown.
 */
package com.zenrador.fismobile.fragment.norvelio

import androidx.fragment.app.Fragment
import app.click.ErrorFormatter
import app.extensions.LoadableRequest
import app.extensions.requireBaseActivity
import logging.AppLogger

/**
 * Observes [request] for this fragment's view: [onSuccess] with each value, the spinner while a
 * run lasts, and an error as "Error loading [what]: ..." in the log and on the screen.
 */
internal fun <T> Fragment.observeRepaymentLoad(request: LoadableRequest<T>, what: String, onSuccess: (T) -> Unit) =
    request.observe(
        viewLifecycleOwner,
        onSuccess,
        requireBaseActivity()::showSpinner,
        requireBaseActivity()::hideSpinner,
        { e ->
            val message = ErrorFormatter.format(requireBaseActivity(), e, null, "Error loading $what: ", e)
            AppLogger.error(this, message)
            requireBaseActivity().showError(message)
        },
    )
