/*
 * The expenses the member's plans cover (eligible_expenses_fragment, from the side menu): the
 * accounts that have a plan, each with its plan's eligible expenses by name (loadExpenses). The
 * filter spinner picks the account whose expenses the list shows; the first one to start with.
 */
package com.zenrador.fismobile.fragment.expense

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentEligibleExpensesBinding
import app.expense.viewmodel.EligibleExpensesViewModel
import app.expense.viewmodel.loadExpenses
import app.extensions.requireBaseActivity
import com.flex.fismobile.R
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.expense.EligibleExpense
import databinding.ViewEligibleExpenseItemBinding
import expenses.ExpenseSpinnerAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class EligibleExpensesFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through a safe call, so a
     * callback arriving after the view is gone changes nothing.
     */
    var binding: FragmentEligibleExpensesBinding? = null

    private val viewModel: EligibleExpensesViewModel by viewModel()

    /**
     * Made once with the fragment, so it outlives its views: each new list gets it again in
     * onViewCreated, and it keeps the rows last given.
     */
    private val expensesAdapter = ExpensesAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<FragmentEligibleExpensesBinding>(inflater, R.layout.fragment_eligible_expenses, container, false).also { binding = it }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.expensesList?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = expensesAdapter
        }
        // On success the expenses map is shown; the spinner shows while loading and hides on
        // completion, and a failure is shown as an API error.
        viewModel.expensesRequest.observe(viewLifecycleOwner,
            onSuccess = { showExpenses(it) },
            onLoading = requireBaseActivity()::showSpinner,
            onComplete = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showApiError(it, null) })
        // Runs on every view creation, so a recreated view loads the expenses again; the second
        // value given with the user is not used.
        viewModel.expensesRequest.loadInScopeWithUser(viewModel.viewModelScope) { userInfo, _ -> viewModel.loadExpenses(userInfo) }
    }

    /**
     * The map's key order is the spinner's order. The list starts with the first account's
     * expenses: with keys A and B it shows A's rows until B is picked. An empty map gives no first
     * key, so the list is empty.
     */
    private fun showExpenses(expenses: Map<Account, List<EligibleExpense>>) {
        val accounts = expenses.keys.toList()
        expensesAdapter.setItems(expenses[accounts.firstOrNull()].orEmpty())
        binding?.filterSpinner?.apply {
            adapter = ExpenseSpinnerAdapter(requireContext(), accounts)
            // Replaced on each load; position indexes the same accounts list the spinner adapter
            // was built from, so the two stay aligned.
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    expensesAdapter.setItems(expenses[accounts[position]].orEmpty())
                }

                // With nothing selected, the list keeps its rows.
                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
        }
    }

    class ExpenseViewHolder(val binding: ViewEligibleExpenseItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** The expenses of the account picked, one row each with its name. */
    class ExpensesAdapter : RecyclerView.Adapter<ExpenseViewHolder>() {

        /**
         * Empty before the first load, so the list shows no rows until then.
         */
        private var items: List<EligibleExpense> = emptyList()

        fun setItems(expenses: List<EligibleExpense>) {
            items = expenses
            // The whole list is redrawn, since the new account's expenses may share nothing with
            // the old ones.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpenseViewHolder =
            ExpenseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_eligible_expense_item, parent, false))

        override fun onBindViewHolder(holder: ExpenseViewHolder, position: Int) {
            holder.binding.expenseName.text = items[position].expenseName
        }
    }
}
