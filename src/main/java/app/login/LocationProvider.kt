package app.login

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat

/**
 * The device's location, from the platform's location providers. A location is given as
 * "latitude,longitude"; subscribers hear of every new one.
 */
class LocationProvider(private val context: Context) {

    private val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private val subscribers = mutableListOf<(String?) -> Unit>()

    private var lastLocation: Location? = null

    private val listener = LocationListener { onLocation(it) }

    fun isPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * Whether a location can be had: the permission is granted and a provider is switched on.
     */
    fun isEnabled(): Boolean = isPermissionGranted() && enabledProviders().isNotEmpty()

    /**
     * Starts following the location: every update of an enabled provider reaches the
     * subscribers. Nothing happens without the permission.
     */
    @SuppressLint("MissingPermission")
    fun enable() {
        if (!isPermissionGranted()) return
        enabledProviders().forEach {
            locationManager.requestLocationUpdates(it, UPDATE_INTERVAL_MS, 0f, listener, Looper.getMainLooper())
        }
    }

    /**
     * Takes the newest location the enabled providers know and passes it on. Nothing happens
     * without the permission.
     */
    @SuppressLint("MissingPermission")
    fun updateLocation() {
        if (!isPermissionGranted()) return
        enabledProviders()
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
            ?.let { onLocation(it) }
    }

    fun hasLocation(): Boolean = lastLocation != null

    fun getLocation(): String? = lastLocation?.let { "${it.latitude},${it.longitude}" }

    fun subscribe(subscriber: (String?) -> Unit) {
        subscribers.add(subscriber)
    }

    private fun enabledProviders(): List<String> =
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { locationManager.isProviderEnabled(it) }

    private fun onLocation(location: Location) {
        lastLocation = location
        val text = getLocation()
        subscribers.toList().forEach { it(text) }
    }

    private companion object {
        const val UPDATE_INTERVAL_MS = 60_000L
    }
}
