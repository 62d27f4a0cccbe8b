package ru.caldezo.chat.internal

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * The health devices section's view model: the BLE scanner's flows (devices found, scanning,
 * connection, status, error) and the saved devices of the store, with the section's own choices
 * (Bluetooth permission, show all devices, the selected device), combined into one DeviceUiState.
 * Its actions start and stop scans, connect and disconnect, and remember or forget devices.
 */
class DeviceViewModel(
    @JvmField val store: PrinterController,
    @JvmField val scanner: BleHealthScanner,
) : androidx.lifecycle.ViewModel() {
    private val permissionGranted = MutableStateFlow(false)
    private val bluetoothOn = MutableStateFlow(adapterEnabled())
    private val showAll = MutableStateFlow(false)
    private val selectedKey = MutableStateFlow<String?>(null)

    @Suppress("UNCHECKED_CAST")
    private val sources: List<Flow<Any?>> = listOf(
        scanner.discoveredDevices as Flow<Any?>,
        scanner.scanning as Flow<Any?>,
        scanner.connectionStateFlow as Flow<Any?>,
        scanner.status as Flow<Any?>,
        scanner.error as Flow<Any?>,
        store.secondary as Flow<Any?>,
        permissionGranted,
        bluetoothOn,
        showAll,
        selectedKey,
    )

    @JvmField
    val state: StateFlow<DeviceUiState> = combine(sources) { values -> build(values.toList()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, build(sources.map { (it as StateFlow<Any?>).value }))

    @Suppress("UNCHECKED_CAST")
    private fun build(values: List<Any?>): DeviceUiState {
        val found = (values[0] as? List<PriorityItem>).orEmpty()
        val all = values[8] as Boolean
        val shown = if (all) found else found.filter { it.hasBloodPressureService }
        return DeviceUiState(
            values[6] as Boolean,
            values[7] as Boolean,
            values[1] as Boolean,
            shown,
            found.size - shown.size,
            all,
            (values[5] as? List<SavedHealthDevice>).orEmpty(),
            values[2] as ConnectionState,
            values[9] as String?,
            values[3] as String?,
            values[4] as String?,
        )
    }

    private fun adapterEnabled(): Boolean = scanner.bluetoothManager?.adapter?.isEnabled == true

    /** The section's permission check result; with the permission and Bluetooth on, scanning starts. */
    fun setPermissionGranted(granted: Boolean) {
        permissionGranted.value = granted
        bluetoothOn.value = adapterEnabled()
        if (granted && bluetoothOn.value) {
            scanner.startScan()
        }
    }

    /** Reads again whether Bluetooth is on (after the user switched it). */
    fun refreshAvailability() {
        bluetoothOn.value = adapterEnabled()
    }

    /** Whether a scan can start: the permission is granted and Bluetooth is on (read again now). */
    fun isReady(): Boolean {
        refreshAvailability()
        return permissionGranted.value && bluetoothOn.value
    }

    /** Starts a scan, only with the permission and Bluetooth on. */
    fun startScan() {
        refreshAvailability()
        if (permissionGranted.value && bluetoothOn.value) {
            scanner.startScan()
        }
    }

    fun stopScan() {
        scanner.stopScan()
    }

    /** Connects to the found device key (its address). */
    fun connect(key: String) {
        selectedKey.value = key
        scanner.connect(key, false)
    }

    /** Connects to the saved device address, waiting for it to come in range. */
    fun connectSaved(address: String) {
        selectedKey.value = address
        scanner.connect(address, true)
    }

    /** Without a session the connection just reads disconnected; otherwise the session is torn down. */
    fun disconnect() {
        if (scanner.gattSession == null) {
            scanner.connectionState.setValue(ConnectionState.Disconnected)
            scanner.errorState.setValue(null)
        } else {
            scanner.connectionState.setValue(ConnectionState.Disconnecting)
            scanner.disconnect(true)
        }
    }

    fun toggleShowAll() {
        showAll.value = !showAll.value
    }

    /** Removes every saved device with this address. */
    fun forget(address: String) {
        @Suppress("UNCHECKED_CAST")
        val saved = ((store.secondary as StateFlow<Any?>).value as? List<SavedHealthDevice>).orEmpty()
        store.updateDevices(saved.filter { it.address != address })
    }

    /**
     * Saves the device the system associated with the app (its association id, address and name)
     * as a blood-pressure monitor, replacing an earlier entry of the same address.
     */
    fun onAssociated(associationId: Int, address: String, name: String?) {
        @Suppress("UNCHECKED_CAST")
        val saved = ((store.secondary as StateFlow<Any?>).value as? List<SavedHealthDevice>).orEmpty()
        val device = SavedHealthDevice(address, name, DeviceType.BloodPressure, null, null, System.currentTimeMillis(), associationId, 0)
        store.updateDevices(saved.filter { it.address != address } + device)
    }
}
