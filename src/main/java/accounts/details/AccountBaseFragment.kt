package accounts.details

import androidx.fragment.app.Fragment

/**
 * Base class for account fragments
 */
abstract class AccountBaseFragment : Fragment()
