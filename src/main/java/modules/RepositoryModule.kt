package modules

import com.zenrador.fismobile.api.util.SmartHSAHostVerifier
import services.ServiceContainer

/**
 * What the Koin definitions build the repositories from: the backend services and the
 * configuration flags.
 */
class RepositoryModule(
    @JvmField val config: Config,
    @JvmField var serviceContainer: ServiceContainer?,
    @JvmField val hostVerifier: SmartHSAHostVerifier
) {

    class Config(@JvmField val smaEnabled: Boolean)
}
