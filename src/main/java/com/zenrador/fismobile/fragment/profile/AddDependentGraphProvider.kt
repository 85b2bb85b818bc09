package com.zenrador.fismobile.fragment.profile

import com.flex.fismobile.R
import kotlin.jvm.functions.Function0
import androidx.navigation.fragment.NavHostFragment

/**
 * Resolves the back stack entry of the add-dependent navigation graph for the given fragment.
 */
class AddDependentGraphProvider(
    private val fragment: AddDependentBirthDateFragment,
) : Function0<Any> {
    /**
     * Resolved on each call rather than at construction, so the add-dependent graph must be on the
     * back stack by then.
     */
    override fun invoke(): Any =
        NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.add_dependent_graph)
}
