/*
 * Gathers the app's dependency-injection bindings into one Koin module, handed back as a
 * one-element list. Each entry pairs a type argument, which alone sets the key a later get or
 * injection looks up, with a two-argument definition object that def turns into a Koin Definition.
 * Objects built with app capture the application, while INSTANCE objects take what they need from
 * the resolving scope. factory entries build a new object per request, single entries build one on
 * first request and then share it, and viewModel entries are builders that Android's ViewModel
 * store calls once per owner. Lookups happen when something is resolved, so the order of lines
 * here carries no meaning.
 */
package com.zenrador.fismobile

import account.AccountStateHolder
import account.AccountsViewModel
import account.CoveragePeriodViewModel
import account.HomeViewModel
import account.IntervalTrackerViewModel
import account.OnboardingViewModel
import account.SpentViewModel
import account.ViewBeneficiariesViewModel
import accounts.details.AutoPaymentViewModel
import analytics.AnalyticsTracker2
import app.cards.coroutines.CardItemViewModel
import app.cards.coroutines.CardRequestViewModel
import app.cards.coroutines.CardsViewModel
import app.dependent.DependentsViewModel
import app.eligibility2.EligibilityViewModel
import app.expense.viewmodel.EligibleExpensesViewModel
import app.extensions.AuthenticationProvider
import app.extensions.TwoFaAuthenticationProvider
import app.funding.DependentConditionsViewModel
import app.funding.FundingCalculatorViewModel
import app.login.ContributionDataSource
import app.login.DefaultNavigator
import app.login.EnrollService
import app.login.LocationProvider
import app.login.LoginService
import app.login.MessagesService
import app.login.ParametersProvider
import app.login.ReceiptService
import app.login.TwoFaService
import app.norvelio.NorveLioViewModel
import app.notificationcenter.NotificationCenterViewModel
import app.profile.AccountValidationViewModel
import app.profile.ContributionDetailViewModel
import app.profile.ContributionPreviewViewModel
import app.profile.DependentEditViewModel
import app.profile.EmployeeProfileViewModel
import app.profile.MessageSettingsViewModel
import app.profile.ParticipantHsaViewModel
import app.profile.ProfileViewModel
import app.provider.AccountBalanceRepository
import app.provider.AccountsApi
import app.provider.BalanceRepository
import app.provider.BeneficiaryRepository
import app.provider.CardsProvider
import app.provider.ClaimProvider
import app.provider.CommunicationsProvider
import app.provider.ConfigRepository
import app.provider.DependentRepository
import app.provider.DevenirSSOProvider
import app.provider.DrugsProvider
import app.provider.FaqRepository
import app.provider.FormsRepository
import app.provider.FundingCalculatorRepository
import app.provider.HandshakeServiceHolder
import app.provider.HsaStatementsServiceHolder
import app.provider.InsuranceProvider
import app.provider.IpifyServiceHolder
import app.provider.LanguageStringsProvider
import app.provider.LoginProvider
import app.provider.MfaFaProvider
import app.provider.NotificationsProvider
import app.provider.ParticipantRepository
import app.provider.PharmacyRepository
import app.provider.ProductSearchServiceHolder
import app.provider.ProductServiceHolder
import app.provider.ProfileRepository2
import app.provider.QuanoTixRepository
import app.provider.ReceiptProvider
import app.provider.RegistrationRepository
import app.provider.SendGridServiceHolder
import app.provider.SmsCampaignProvider
import app.provider.SyreVoApiProvider
import app.repository.AccountsRepository
import app.signin.LoginViewModel
import app.signup.coroutines.EmployerSignupViewModel
import app.signup.coroutines.SignUpViewModel
import app.statements.coroutines.StatementsViewModel
import app.taxform.AddEmailAddressViewModel
import app.taxform.AddMobilePhoneViewModel
import app.taxform.StatementDeliveryViewModel
import app.taxform.TaxFormViewModel
import app.ui.state.ClaimsViewModel
import app.viewmodel.AccountCache
import app.viewmodel.FaqViewModel
import app.viewmodel.IpifyViewModel
import app.viewmodel.ParticipantViewModel
import app.viewmodel.PlainViewModel
import app.viewmodel.PlainViewModel2
import app.viewmodel.PlainViewModel3
import app.viewmodel.SessionCache
import app.viewmodel.accountactivity.AccountActivityDetailViewModel
import app.viewmodel.accountactivity.AccountActivityFilterViewModel
import app.viewmodel.accountactivity.AccountActivityViewModel
import app.viewmodel.drug.DrugsViewModel
import app.viewmodel.forms.FormsDocsModel
import app.viewmodel.payment.BillPayListViewModel
import app.viewmodel.payment.ContributionViewModel
import app.viewmodel.payment.WithdrawalViewModel
import app.viewmodel.sendgrid.SendGridViewModel
import app.viewmodel.transaction.TransactionDetailViewModel
import app.viewmodel.transaction.TransactionsListViewModel
import app.webview.WebViewModel
import app.zenvilio.PrescriptionViewModel
import balance.BalanceViewModel
import com.zenrador.fismobile.api.interceptor.PanInterceptor
import notifications.NotificationViewModel
import onboarding.ReimbursementViewModel
import pricing.PricingViewModel
import productsearch.viewmodel.ProductSearchViewModel
import productsearch.viewmodel.StoreLocatorViewModel
import providers.ProviderSearchViewModel
import providers.TransactionsProvider
import receipt.dialog.ReceiptDialogViewModel
import claim.receipt.ClaimReceiptViewModel
import viewmodels.MarkAsPaidViewModel
import repositories.AccountActivityRepository
import repositories.AccountActivityRepository2
import repositories.ExpenseServiceHolder
import repositories.TransactionRepository
import viewmodel.ClearUsernameViewModel
import viewmodel.FindLocationViewModel
import app.profile.ReimbursementMethodViewModel
import viewmodel.SimpleViewModel
import viewmodel.pharmacy.PharmacyViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.module

/** The definition classes of this package (compiled Koin lambdas) as Koin definitions. */
@Suppress("UNCHECKED_CAST")
private fun <T> Function2<*, *, *>.def(): Definition<T> = this as Definition<T>

/** Every Koin definition of the app, registered by SmartHsaApplication. */
fun appModules(app: SmartHsaApplication): List<Module> = listOf(
    module {
        // Factory: each injection of AccountsRepository runs this definition again, so two holders
        // get two repository objects. def only changes the static type through an unchecked cast,
        // so a definition returning something other than the declared type fails when the value is
        // resolved, not when this module is built.
        factory<AccountsRepository>(definition = FenlaRioAccountsFactoryDefinition(app).def())
        // AccountActivityRepository and AccountActivityRepository2 are separate keys with separate
        // definitions; a request for one is answered only by its own entry.
        factory<AccountActivityRepository>(definition = EmployeeActivityRepositoryFactory(app).def())
        factory<AccountActivityRepository2>(definition = AccountActivityRepositoryFactory(app).def())
        // Also a factory, so any state a TransactionRepository keeps lasts only as long as the
        // object that asked for it.
        factory<TransactionRepository>(definition = TransactionsRepositoryFactory(app).def())
        // Single: built on the first request, not at startup, and reused after that. Its
        // ParametersProvider and LocationProvider are singles declared further down, which works
        // because Koin looks them up by key when the definition runs, not by line order.
        single<AnalyticsTracker2>(definition = AnalyticsTracker2Definition.INSTANCE.def())
        // AuthenticationProvider and TwoFaAuthenticationProvider are distinct keys, each with its
        // own single built with the application.
        single<AuthenticationProvider>(definition = AuthenticationProviderDefinition(app).def())
        single<TwoFaAuthenticationProvider>(definition = TwoFaAuthProviderDefinition(app).def())
        // The key is the type argument alone: ContributionDataSource is served by
        // ConfigRepositoryDefinition here, and ConfigRepository is a different single further
        // down. The definition's class name plays no part in which type it answers for.
        single<ContributionDataSource>(definition = ConfigRepositoryDefinition.INSTANCE.def())
        single<DefaultNavigator>(definition = DefaultNavigatorDefinition.INSTANCE.def())
        single<EnrollService>(definition = ClaimsRepositoryDefinition.INSTANCE.def())
        // LocationProvider here and ParametersProvider below both feed the AnalyticsTracker2
        // single. Because they are singles, the tracker and any other holder see the same two
        // objects.
        single<LocationProvider>(definition = JsonStoreDefinition.INSTANCE.def())
        single<LoginService>(definition = AggregateServiceDefinition.INSTANCE.def())
        single<MessagesService>(definition = AccountLocalDataSourceDefinition.INSTANCE.def())
        single<ParametersProvider>(definition = SecureStoreDefinition.INSTANCE.def())
        // The one ReceiptService binding in this module. ClaimReceiptViewModel's constructor takes
        // a ReceiptService, so the receipt screens use this shared instance.
        single<ReceiptService>(definition = UseCaseSingleDefinition.INSTANCE.def())
        single<TwoFaService>(definition = CompositeServiceDefinition.INSTANCE.def())
        // Most singles from here down take the application. Each is built with it on first request
        // and kept until the Koin container stops.
        single<AccountBalanceRepository>(definition = ParticipantHsaRepositoryDefinition(app).def())
        single<AccountsApi>(definition = RepaymentRepositoryDefinition(app).def())
        single<BalanceRepository>(definition = ConditionsRepositoryDefinition(app).def())
        single<BeneficiaryRepository>(definition = AccountsRepositoryDefinition(app).def())
        single<CardsProvider>(definition = CardRepositoryDefinition(app).def())
        single<ClaimProvider>(definition = ClaimsServiceDefinition(app).def())
        single<CommunicationsProvider>(definition = MessageRepositoryDefinition(app).def())
        single<ConfigRepository>(definition = ContributionsRepositoryDefinition(app).def())
        single<DependentRepository>(definition = DependentRepositoryDefinition(app).def())
        single<DevenirSSOProvider>(definition = DevenirSsoRepositoryDefinition(app).def())
        single<DrugsProvider>(definition = DrugsRepositoryDefinition(app).def())
        single<FaqRepository>(definition = FaqRepositoryDefinition(app).def())
        single<FormsRepository>(definition = DocumentsRepositoryDefinition(app).def())
        single<FundingCalculatorRepository>(definition = FundingCalculatorRepositoryDefinition(app).def())
        single<HandshakeServiceHolder>(definition = HandshakeRepositoryDefinition(app).def())
        single<HsaStatementsServiceHolder>(definition = StatementsRepositoryDefinition(app).def())
        single<InsuranceProvider>(definition = InsuranceRepositoryDefinition(app).def())
        single<IpifyServiceHolder>(definition = IpifyServiceDefinition(app).def())
        single<LanguageStringsProvider>(definition = LanguageServiceDefinition(app).def())
        single<LoginProvider>(definition = UserRepositoryDefinition(app).def())
        single<MfaFaProvider>(definition = TwoFaAuthRepositoryDefinition(app).def())
        single<NotificationsProvider>(definition = NotificationRepositoryDefinition(app).def())
        single<ParticipantRepository>(definition = ParticipantRepositoryDefinition(app).def())
        single<PharmacyRepository>(definition = PharmacyRepositoryDefinition(app).def())
        single<ProductSearchServiceHolder>(definition = ProductSearchServiceDefinition(app).def())
        single<ProductServiceHolder>(definition = ProductServiceDefinition(app).def())
        single<ProfileRepository2>(definition = EmployeeRepositoryDefinition(app).def())
        single<QuanoTixRepository>(definition = QuanoTixRepositoryDefinition(app).def())
        single<ReceiptProvider>(definition = ReceiptRepositoryDefinition(app).def())
        single<RegistrationRepository>(definition = RegistrationRepositoryDefinition(app).def())
        single<SendGridServiceHolder>(definition = SendGridRepositoryDefinition(app).def())
        single<SmsCampaignProvider>(definition = SmsCampaignServiceDefinition(app).def())
        single<SyreVoApiProvider>(definition = SyreVoRepositoryDefinition(app).def())
        // AccountCache and SessionCache are singles, so what they hold is seen by every screen
        // that injects them and stays until the process ends or Koin is stopped. As a factory,
        // each holder would get its own object.
        single<AccountCache>(definition = ScopedContextDefinition.INSTANCE.def())
        single<SessionCache>(definition = ScopedStateDefinition.INSTANCE.def())
        // Like the repositories, a single built with the application, so every get returns the one
        // interceptor.
        single<PanInterceptor>(definition = PanInterceptorDefinition(app).def())
        single<TransactionsProvider>(definition = TransactionsServiceDefinition(app).def())
        single<ExpenseServiceHolder>(definition = ExpenseServiceDefinition(app).def())
        // Written fully qualified because account.AccountDetailViewModel and
        // accountdetail.AccountDetailViewModel below share a simple name. Koin keys on the class,
        // so both bindings coexist, and a caller must ask for the right package.
        viewModel<account.AccountDetailViewModel>(definition = AccountDetailViewModelDefinition2.INSTANCE.def())
        // viewModel definitions are only builders. Android's ViewModelProvider calls them when an
        // owner has no instance yet, so a fragment and its activity, asking as different owners,
        // get different objects.
        viewModel<AccountStateHolder>(definition = EmptyViewModelDefinition.INSTANCE.def())
        viewModel<account.AccountSummaryViewModel>(definition = AccountSummaryViewModelDefinition.INSTANCE.def())
        // account.AccountViewModel, app.devenir.coroutines.AccountViewModel and
        // app.profile.AccountViewModel are three separate keys that share a simple name, so each
        // stays written in full.
        viewModel<account.AccountViewModel>(definition = AccountListViewModelDefinition.INSTANCE.def())
        // AccountsListViewModelDefinition resolves the AccountsRepository factory above, so each
        // new AccountsViewModel gets its own repository. Screens see the same accounts only by
        // obtaining the model through one owner.
        viewModel<AccountsViewModel>(definition = AccountsListViewModelDefinition.INSTANCE.def())
        viewModel<app.contribution2.ContributionPreviewVM>(definition = HandshakeViewModelDefinition.INSTANCE.def())
        viewModel<CoveragePeriodViewModel>(definition = CoveragePeriodViewModelDefinition.INSTANCE.def())
        viewModel<HomeViewModel>(definition = HomeViewModelDefinition.INSTANCE.def())
        viewModel<IntervalTrackerViewModel>(definition = IntervalTrackerViewModelDefinition.INSTANCE.def())
        viewModel<OnboardingViewModel>(definition = OnboardingViewModelDefinition.INSTANCE.def())
        viewModel<SpentViewModel>(definition = SpentViewModelDefinition.INSTANCE.def())
        viewModel<ViewBeneficiariesViewModel>(definition = ProfileViewModelDefinition4.INSTANCE.def())
        viewModel<accountdetail.AccountDetailViewModel>(definition = AccountDetailViewModelDefinition.INSTANCE.def())
        viewModel<AutoPaymentViewModel>(definition = AccountViewModelDefinition.INSTANCE.def())
        viewModel<CardItemViewModel>(definition = HelpViewModelDefinition.INSTANCE.def())
        viewModel<CardRequestViewModel>(definition = SupportViewModelDefinition.INSTANCE.def())
        // CardsViewModel carries activateResult, which ActivateCardDialogCallback runs on this
        // model's viewModelScope. That work is cancelled when the owner clears the model.
        viewModel<CardsViewModel>(definition = FaqViewModelDefinition.INSTANCE.def())
        viewModel<DependentsViewModel>(definition = AccountsViewModelDefinition.INSTANCE.def())
        viewModel<app.devenir.coroutines.AccountViewModel>(definition = ConditionsViewModelDefinition.INSTANCE.def())
        viewModel<DependentConditionsViewModel>(definition = DependentFormViewModelDefinition.INSTANCE.def())
        viewModel<FundingCalculatorViewModel>(definition = ReviewViewModelDefinition.INSTANCE.def())
        viewModel<NorveLioViewModel>(definition = ReimbursementViewModelDefinition.INSTANCE.def())
        viewModel<NotificationCenterViewModel>(definition = WelcomeViewModelDefinition.INSTANCE.def())
        // Separate from account.AccountSummaryViewModel above; only the package tells the two keys
        // apart.
        viewModel<app.profile.AccountSummaryViewModel>(definition = AccountSummaryViewModelDefinition2.INSTANCE.def())
        viewModel<AccountValidationViewModel>(definition = HsaContributionViewModelDefinition.INSTANCE.def())
        viewModel<app.profile.AccountViewModel>(definition = AccountViewModelDefinition3.INSTANCE.def())
        viewModel<ContributionDetailViewModel>(definition = ContributionDetailViewModelDefinition.INSTANCE.def())
        viewModel<ContributionPreviewViewModel>(definition = ViewModelDefinition10.INSTANCE.def())
        viewModel<DependentEditViewModel>(definition = DependentDetailsViewModelDefinition.INSTANCE.def())
        viewModel<EmployeeProfileViewModel>(definition = ContributionViewModelDefinition.INSTANCE.def())
        viewModel<MessageSettingsViewModel>(definition = ContributionEditViewModelDefinition.INSTANCE.def())
        viewModel<ParticipantHsaViewModel>(definition = PaymentViewModelDefinition.INSTANCE.def())
        viewModel<ProfileViewModel>(definition = ViewModelDefinition9.INSTANCE.def())
        // The sign-in and sign-up ChallengeViewModel classes are two keys, kept apart by their
        // qualified names.
        viewModel<app.signin.ChallengeViewModel>(definition = KeyedViewModelDefinition.INSTANCE.def())
        // LoginViewModel holds userIdField, which the security-question screens read. A screen
        // sees the id entered elsewhere only through an instance obtained from the same owner.
        viewModel<LoginViewModel>(definition = TransferViewModelDefinition.INSTANCE.def())
        viewModel<app.signup.coroutines.ChallengeViewModel>(definition = ViewModelDefinition4.INSTANCE.def())
        viewModel<EmployerSignupViewModel>(definition = ViewModelDefinition6.INSTANCE.def())
        viewModel<SignUpViewModel>(definition = ViewModelDefinition1.INSTANCE.def())
        viewModel<StatementsViewModel>(definition = SingleDepAccountViewModelDefinition.INSTANCE.def())
        viewModel<AddEmailAddressViewModel>(definition = SingleRepoViewModelDefinition.INSTANCE.def())
        viewModel<AddMobilePhoneViewModel>(definition = DualRepoViewModelDefinition.INSTANCE.def())
        viewModel<StatementDeliveryViewModel>(definition = RepoPairViewModelDefinition.INSTANCE.def())
        viewModel<TaxFormViewModel>(definition = TwoDepViewModelDefinition.INSTANCE.def())
        viewModel<ClaimsViewModel>(definition = ClaimsViewModelDefinition.INSTANCE.def())
        viewModel<FaqViewModel>(definition = NotificationViewModelDefinition2.INSTANCE.def())
        viewModel<IpifyViewModel>(definition = AnalyticsTrackerDefinition.INSTANCE.def())
        viewModel<ParticipantViewModel>(definition = ViewModelDefinition8.INSTANCE.def())
        viewModel<PlainViewModel>(definition = ViewModelDefinition2.INSTANCE.def())
        viewModel<PlainViewModel2>(definition = ViewModelDefinition5.INSTANCE.def())
        viewModel<PlainViewModel3>(definition = ViewModelDefinition7.INSTANCE.def())
        viewModel<AccountActivityDetailViewModel>(definition = SummaryViewModelDefinition.INSTANCE.def())
        viewModel<AccountActivityFilterViewModel>(definition = OverviewViewModelDefinition.INSTANCE.def())
        viewModel<AccountActivityViewModel>(definition = PaymentViewModelDefinition2.INSTANCE.def())
        viewModel<DrugsViewModel>(definition = FormViewModelDefinition.INSTANCE.def())
        viewModel<FormsDocsModel>(definition = DocumentsViewModelDefinition.INSTANCE.def())
        viewModel<BillPayListViewModel>(definition = AccountViewModelDefinition4.INSTANCE.def())
        viewModel<ContributionViewModel>(definition = VerificationViewModelDefinition.INSTANCE.def())
        viewModel<WithdrawalViewModel>(definition = WithdrawalViewModelDefinition.INSTANCE.def())
        viewModel<SendGridViewModel>(definition = SendGridViewModelDefinition.INSTANCE.def())
        viewModel<TransactionDetailViewModel>(definition = TransferViewModelDefinition2.INSTANCE.def())
        viewModel<TransactionsListViewModel>(definition = ProfileViewModelDefinition3.INSTANCE.def())
        // WebViewModel, ReceiptDialogViewModel and ClaimReceiptViewModel are the only view models
        // here whose definitions take the application. The others get their dependencies from the
        // scope alone.
        viewModel<WebViewModel>(definition = ServiceViewModelDefinition(app).def())
        viewModel<PrescriptionViewModel>(definition = ListViewModelDefinition.INSTANCE.def())
        viewModel<BalanceViewModel>(definition = BalanceViewModelDefinition.INSTANCE.def())
        viewModel<NotificationViewModel>(definition = NotificationViewModelDefinition.INSTANCE.def())
        viewModel<ReimbursementViewModel>(definition = ReposViewModelDefinition.INSTANCE.def())
        viewModel<PricingViewModel>(definition = PricingViewModelDefinition.INSTANCE.def())
        // RunnableDispatcher, kind 13, stores the camera provider in this model's mutableState.
        // ScanDispatcher unbinds the provider it finds in state, so both must reach the same
        // instance.
        viewModel<EligibilityViewModel>(definition = SingleDepViewModelDefinition.INSTANCE.def())
        // The same holds for ProductSearchViewModel: kind 17 fills cameraProviderLiveData, and the
        // kind 18 scan reads it to unbind the camera before searching products.
        viewModel<ProductSearchViewModel>(definition = DocumentViewModelDefinition.INSTANCE.def())
        viewModel<StoreLocatorViewModel>(definition = ComposedViewModelDefinition.INSTANCE.def())
        viewModel<ProviderSearchViewModel>(definition = ProviderSearchViewModelDefinition.INSTANCE.def())
        viewModel<ReceiptDialogViewModel>(definition = TokenViewModelDefinition(app).def())
        // ClaimReceiptViewModel's constructor takes the application and a ReceiptService, and the
        // ReceiptService single above is the only such binding. The screens that set
        // persistedReceiptId and the receipt screen see that value only when they obtain the model
        // from the same ViewModelStore owner.
        viewModel<ClaimReceiptViewModel>(definition = AppViewModelDefinition(app).def())
        // An inline definition: get() resolves by the constructor's parameter type.
        // MarkAsPaidViewModel's one dependency needs a binding in this module, or requesting the
        // model throws.
        viewModel { MarkAsPaidViewModel(get()) }
        viewModel<ClearUsernameViewModel>(definition = LocationViewModelDefinition.INSTANCE.def())
        viewModel<FindLocationViewModel>(definition = FindLocationViewModelDefinition.INSTANCE.def())
        // Same pattern; ReimbursementMethodViewModel's one parameter is resolved by its declared
        // type when the model is created.
        viewModel { ReimbursementMethodViewModel(get()) }
        // Each get() is inferred separately from EligibleExpensesViewModel's two parameter types,
        // in parameter order. Two parameters of the same type would resolve the same key.
        viewModel { EligibleExpensesViewModel(get(), get()) }
        viewModel<SimpleViewModel>(definition = SimpleViewModelDefinition.INSTANCE.def())
        viewModel<PharmacyViewModel>(definition = PharmacyViewModelDefinition.INSTANCE.def())
        viewModel<benefits.BenefitsViewModel>(definition = BenefitsViewModelDefinition.INSTANCE.def())
        viewModel<provider.ProviderViewModel>(definition = ProviderViewModelDefinition.INSTANCE.def())
        // New view models can go anywhere in this block; their position has no effect on
        // resolution.
        viewModel<app.insurance.InsuranceViewModel>(definition = ViewModelDefinition3.INSTANCE.def())
    }
)
