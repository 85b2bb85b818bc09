/*
 * Shows an account's investment portfolio as a donut chart with a colored row per holding, and for
 * accounts with hasDevenir also pending transfers, a control that opens a web view, and a pay
 * button. In onCreate the details load starts through investmentsViewModel, and its result is
 * drawn in onViewCreated through an observer tied to the view lifecycle. Each observe call takes
 * four callbacks; their bodies show the roles: the result, the start of loading, the end of
 * loading, and an error. A scroll listener shows or collapses the header, and binding is cleared
 * in onDestroyView, so every view access goes through binding?.
 */
package accounts.details

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.zenrador.fismobile.activity.ActivityWebView
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.DisplayableField
import com.zenrador.fismobile.repository.model.account.Investment
import com.zenrador.fismobile.repository.model.account.InvestmentDetails
import com.flex.fismobile.R
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import account.AccountDetailViewModel
import account.OnboardingViewModel
import app.databinding.FragmentAccountInvestmentsBinding
import app.devenir.coroutines.AccountViewModel
import app.format.formatCurrency
import app.extensions.navigateUnlessCurrent
import injection.getViewModel
import org.koin.core.parameter.parametersOf
import logging.logError
import logging.logWarning
import app.account.ui.FieldInfoRowView
import app.extensions.hide
import app.extensions.requireBaseActivity
import app.extensions.show
import kotlin.math.absoluteValue

class AccountSelectionFragment : Fragment() {

    /**
     * True while the header's appear animation has played and it is still expanded, so scrolling
     * further does not replay the animation; the collapse branch sets it back to false.
     */
    var flag = false
    /**
     * Read from the fragment arguments under "ACCOUNT_KEY" on first use, so the arguments must
     * hold a parcelable Account before any view model or view code touches it.
     */
    val account: Account by lazy {
        requireArguments().getParcelable(
            "ACCOUNT_KEY"
        )!!
    }

    /**
     * Set only between onCreateView and onDestroyView; callbacks that run outside that window find
     * it null and do nothing.
     */
    var binding: FragmentAccountInvestmentsBinding? = null

    // Shared with the hosting activity
    private val loadingViewModel: OnboardingViewModel by lazy {
        getViewModel(
            this,
            OnboardingViewModel::class,
            { activity as ViewModelStoreOwner },
            null
        )
    }

    private val investmentsViewModel: AccountDetailViewModel by lazy {
        getViewModel(this, AccountDetailViewModel::class) {
            parametersOf(account)
        }
    }
    private val accountViewModel: AccountViewModel by lazy {
        getViewModel(this, AccountViewModel::class, null)
    }

    /**
     * Absolute value of the summed deposit amounts of the pending transfers, e.g. amounts of -50
     * and -25 sum to -75 and give 75.
     */
    private var pendingTotal: Double? = 0.0

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The load starts here, before any view exists, so a result that arrives early is held by
        // the LiveData until the observer in onViewCreated attaches.
        investmentsViewModel.loadInvestmentDetails()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View? {
        binding = FragmentAccountInvestmentsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The chart is a display-only ring: a large hole, no legend and no description, and touch
        // is disabled.
        binding?.graph?.apply {
            holeRadius = 70f
            transparentCircleRadius = 70f
            description = null
            legend.isEnabled = false
            isTouchEnabled = false
        }
        investmentsViewModel.investmentDetails.observe(
            viewLifecycleOwner,
            { details: InvestmentDetails? ->
                if (details != null) {
                    binding?.let { binding ->
                        binding.investmentsLayout?.apply {
                            binding.valueLabel?.text = details.portfolioBalance.formatCurrency()
                            val colors = resources.getIntArray(R.array.investments_chart_color_space)
                            // Colors repeat through the resource array by position, e.g. with 4
                            // colors index 5 gives colors[1].
                            fun colorForIndex(index: Int): Int {
                                return colors[index % colors.size]
                            }
                            // Only the five largest holdings by market value become pie slices;
                            // smaller ones still get a row below but no slice.
                            val topInvestments =
                                details.investments.sortedByDescending { it.marketValue }.take(5)
                            val pieEntries = arrayListOf<PieEntry>()
                            val pieColors = arrayListOf<Int>()
                            // A positive total is needed for real slices; when every market value
                            // is zero, or the list is empty, one slice of weight 1 in the first
                            // color draws a full ring instead of an empty chart.
                            if (details.investments.map { it.marketValue }.sum() > 0) {
                                topInvestments.forEachIndexed { index: Int, investment: Investment ->
                                    pieEntries.add(PieEntry(investment.marketValue.toFloat()))
                                    pieColors.add(colorForIndex(index))
                                }
                            } else {
                                pieEntries.add(PieEntry(1f))
                                pieColors.add(colors[0])
                            }
                            binding.graph?.apply {
                                data = PieData(
                                    PieDataSet(pieEntries, "").apply {
                                        setDrawIcons(false)
                                        setDrawValues(false)
                                        this.colors = pieColors
                                        sliceSpace = 0f
                                    }
                                )
                                // Forces a redraw so the new data shows at once.
                                invalidate()
                            }
                            // Rows follow details.investments sorted by market value descending,
                            // and each row's thumb color comes from its position in that order
                            // through colorForIndex, matching the pie slices.
                            details.investments.sortedByDescending { it.marketValue }.forEachIndexed { index, investment ->
                                addView(
                                    FieldInfoRowView(
                                        context,
                                        DisplayableField(
                                            investment.name,
                                            investment.marketValue.formatCurrency(),
                                            thumb = R.drawable.chart_thumb,
                                            thumbTint = colorForIndex(index)
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            },
            {
                // Loading start shows and animates the progress view and hides both content
                // layouts so partial content is not shown.
                binding?.let { binding ->
                    binding.progress?.apply {
                        visibility = View.VISIBLE
                        isAnimating = true
                        animatedDrawable?.start()
                    }
                }
                listOfNotNull(binding?.investmentsLayout, binding?.graphLayout).forEach { it.hide() }
            },
            {
                binding?.progress?.apply {
                    hide()
                }
                // Loading end hides the progress view and shows the content again.
                listOfNotNull(binding?.investmentsLayout, binding?.graphLayout).forEach { it.show() }
            },
            {
                requireBaseActivity().showApiError(it, null)
                logError("Error loading investment details: $it")
            }
        )

        val scrollView = binding?.scrollView
        if (scrollView != null) {
            // Runs on every scroll change and checks the last child of the scroll view, which is
            // the scrolled content.
            scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                val view: View? = scrollView.getChildAt(scrollView.childCount - 1)
                if (view != null) {
                    binding?.header?.apply {
                        val lp = layoutParams
                        when {
                            (this.bottom - scrollView.scrollY <= 0) || (view.measuredHeight > scrollView.height) -> {
                                if (!flag) {
                                    flag = true
                                    startAnimation(
                                        AnimationUtils.loadAnimation(
                                            context, R.anim.appear
                                        )
                                    )
                                }
                                // Header height is restored on each matching event, but the appear
                                // animation runs only on the first one while flag is false.
                                lp.height = resources.getDimensionPixelSize(R.dimen.header_height)
                            }
                            // Here scrollY is the header's own scroll offset, read inside its
                            // apply block; this branch collapses the header to zero height with a
                            // 500 ms fade.
                            scrollY <= 0 -> {
                                flag = false
                                startAnimation(
                                    AnimationUtils.loadAnimation(
                                        context,
                                        R.anim.fade
                                    ).apply { duration = 500 })

                                lp.height = 0
                            }
                        }
                        // Assigning layoutParams back is what makes the height change take effect
                        // with a new layout pass.
                        layoutParams = lp
                    }
                }
            })
        }

        // A new URL from the view model opens ActivityWebView with it under the "URL" extra;
        // loading state goes to the activity-scoped loadingViewModel.
        accountViewModel.ssoUrl.observe(
            viewLifecycleOwner,
            {
                startActivity(
                    Intent(
                        context,
                        ActivityWebView::class.java
                    ).putExtra("URL", it)
                )
            },
            loadingViewModel::startLoading,
            loadingViewModel::finishLoading,
            {
                requireBaseActivity().showApiError(it, null)
                logWarning("Error while loading devenir sso url: $it")
            }
        )

        // A non-empty list records the total, shows the title and sets an adapter; a null or empty
        // list only hides the title.
        accountViewModel.pendingTransfers.observe(
            viewLifecycleOwner,
            { transfers ->
                if (!transfers.isNullOrEmpty()) {
                    pendingTotal = transfers?.map { (it.totalDepositAmount)!! }?.sum()?.absoluteValue
                    binding?.pendingTransfersTitle?.show()
                    binding?.transfers?.adapter = PendingTransfersAdapter(requireBaseActivity(), transfers)
                } else {
                    binding?.pendingTransfersTitle?.hide()
                }

            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            {
                requireBaseActivity().showApiError(it, null)
            }
        )
        // The pending transfers, the button area and its clicks are set up only for accounts with
        // hasDevenir.
        if(account.hasDevenir) {
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // The top margin puts the view below the chart: graph height plus the standard margin.
            layoutParams.setMargins(0, resources.getDimensionPixelSize(R.dimen.account_graph_height) + resources.getDimensionPixelSize(R.dimen.margin), 0, 0)
            binding?.go?.layoutParams = layoutParams
            binding?.go?.show()
            // The click only asks the view model to check the login; the web view opens later,
            // from the devenirUrl observer.
            binding?.goButton?.setOnClickListener {
                accountViewModel.fetchSsoUrl(account)
            }

            binding?.pay?.setOnClickListener {
                // Nothing opens when flexAccountId is null.
                account.flexAccountId?.let { navigateUnlessCurrent(R.id.bill_pay_list) }
            }

            // The list shown by the pendingTransfers observer comes from this call, so accounts
            // without hasDevenir never fill it.
            accountViewModel.loadPendingTransfers(account.flexAccountId)
        }

    }
}
