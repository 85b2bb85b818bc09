package com.zenrador.fismobile.fragment.zenvilio

import androidx.navigation.fragment.findNavController
import app.viewmodel.drug.DrugsViewModel
import com.flex.fismobile.R
import com.zenrador.fismobile.fragment.drugs.DrugTypeSearchFragment
import injection.getViewModel

/**
 * The medicine cabinet's drug search (prescription_search_fragment): the drug type search with
 * the drugs view model of medicine_cabinet_graph, which the medicine cabinet prepared (the prompt,
 * and what a picked drug leads to: the add prescription form).
 */
class PrescriptionSearchFragment : DrugTypeSearchFragment() {
    override val viewModel: DrugsViewModel by lazy {
        getViewModel(this, DrugsViewModel::class, {
            findNavController().getBackStackEntry(R.id.medicine_cabinet_graph)
        }, null)
    }
}
