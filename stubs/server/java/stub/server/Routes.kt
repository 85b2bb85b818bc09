/*
 * Stand-in server (see StandInServer): registers the endpoints of every area.
 */
package stub.server

object Routes {
    fun registerAll(server: StandInServer) {
        SignInRoutes.register(server)
        RegistrationRoutes.register(server)
        AccountRoutes.register(server)
        ActivityRoutes.register(server)
        ReceiptRoutes.register(server)
        ProfileRoutes.register(server)
        ServicesRoutes.register(server)
        FundingRoutes.register(server)
        DrugRoutes.register(server)
        FindCareRoutes.register(server)
        StoreLocatorRoutes.register(server)
        TaxFormRoutes.register(server)
        StatementRoutes.register(server)
        TransactionRoutes.register(server)
        FormsRoutes.register(server)
        BillPayRoutes.register(server)
        RepaymentRoutes.register(server)
        LanguageRoutes.register(server)
        ExpenseRoutes.register(server)
    }
}
