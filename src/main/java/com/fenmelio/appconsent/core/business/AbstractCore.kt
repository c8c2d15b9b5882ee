package com.fenmelio.appconsent.core.business

import android.content.Context
import com.fenmelio.appconsent.core.dao.ConfigurationDao
import com.fenmelio.appconsent.core.dao.StateDao
import com.fenmelio.appconsent.core.listener.AppConsentLocationListener
import com.fenmelio.appconsent.core.listener.AppConsentNoticeListener
import com.fenmelio.appconsent.core.model.ConsentStatus
import com.fenmelio.appconsent.core.model.Consentable
import com.fenmelio.appconsent.core.model.ConsentableType
import com.fenmelio.appconsent.core.model.FloatingConsent
import com.fenmelio.appconsent.core.model.Notice
import com.fenmelio.appconsent.core.model.RemoteTheme
import com.fenmelio.appconsent.core.model.api.proto.Configuration
import com.fenmelio.appconsent.core.model.api.proto.HelloReply
import com.fenmelio.appconsent.core.model.reducer.State
import com.fenmelio.appconsent.core.model.reducer.TimestampSurrogate
import com.fenmelio.appconsent.core.model.reducer.action.AllowAll
import com.fenmelio.appconsent.core.model.reducer.action.DenyAll
import com.fenmelio.appconsent.core.model.reducer.action.SetConsentableStatus
import com.fenmelio.appconsent.core.model.reducer.action.SetStackStatus
import com.fenmelio.appconsent.core.model.reducer.action.SetVendorStatus
import com.fenmelio.appconsent.core.provider.ConfigurationProvider
import com.fenmelio.appconsent.core.provider.ConsentProvider
import com.fenmelio.appconsent.core.provider.UserProvider
import com.fenmelio.appconsent.core.provider.XChangeProvider
import com.fenmelio.appconsent.core.repository.ConsentRepository
import io.fenmelio.appconsent.core.gcm.repository.GCMRepositoryContract
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * The consent SDK's core: loads the notice and the user's state from the consent server, applies
 * the user's answers and saves them. Callbacks run on a background thread.
 * CoreInjector.init must have run before the first call.
 */
abstract class AbstractCore(context: Context) {

    companion object {
        const val tag = "AppConsentCore"

        // Notice configuration bundled with the host app, used when the server has none
        const val CONFIGURATION_ASSET = "appconsent/configuration.json"
    }

    private val appContext = context.applicationContext

    protected val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    internal val mStateDao: StateDao by lazy(StateDaoFactory)
    internal val mConfigDao: ConfigurationDao by lazy(ConfigDaoFactory)
    internal val mConfigurationProvider: ConfigurationProvider by lazy(ConfigurationProviderFactory)
    internal val mConsentProvider: ConsentProvider by lazy(ConsentProviderFactory)
    internal val mConsentRepository: ConsentRepository by lazy(ConsentRepositoryFactory)
    internal val mUserProvider: UserProvider by lazy(UserProviderFactory)
    internal val mXChangeProvider: XChangeProvider by lazy(XChangeProviderFactory)
    internal val gcmRepository: GCMRepositoryContract by lazy(GcmRepositoryProvider)

    internal val mNoticeListeners = CopyOnWriteArrayList<AppConsentNoticeListener>()
    internal val mLocationListeners = CopyOnWriteArrayList<AppConsentLocationListener>()

    // Setting it tells the listeners that the user's consents are given
    internal var mConsentListener: State by StateObservableProperty(State(), this)

    // True when GDPR applies to the user (or when the country could not be loaded)
    internal val _isGDPRState = MutableStateFlow(false)
    private val gdprLoaded = AtomicBoolean(false)

    // firstLaunch's onReady, which a later loadUserId runs when the first launch could not
    private var ready: () -> Unit = {}

    // The consentables of the notice being answered
    internal val consentablesInCache: List<Consentable>
        get() = mStateDao.temporaryState.consentables.map { it.toCore() }

    fun addNoticeListener(listener: AppConsentNoticeListener) {
        mNoticeListeners.add(listener)
    }

    fun removeNoticeListener(listener: AppConsentNoticeListener) {
        mNoticeListeners.remove(listener)
    }

    fun addLocationListener(listener: AppConsentLocationListener) {
        mLocationListeners.add(listener)
    }

    fun removeLocationListener(listener: AppConsentLocationListener) {
        mLocationListeners.remove(listener)
    }

    fun isSubjectToGDPR(): Boolean = _isGDPRState.value

    /**
     * True when the user has answered and allowed every consentable and vendor.
     */
    fun isUserAcceptAll(): Boolean = mStateDao.state.let { state ->
        state.consentables.isNotEmpty() &&
            state.consentables.all { it.status == ConsentStatus.ALLOWED } &&
            state.vendors.all { it.status == ConsentStatus.ALLOWED }
    }

    /**
     * True until the user has answered every consentable of the notice.
     */
    fun needUserConsents(): Boolean = mStateDao.state.consentables.let { consentables ->
        consentables.isEmpty() || consentables.any { it.status == ConsentStatus.UNDEFINED }
    }

    /**
     * Loads the user's uuid and the GDPR country; [onReady] runs once both are there.
     */
    fun firstLaunch(onReady: () -> Unit) {
        val done = AtomicBoolean(false)
        val readyOnce = { if (done.compareAndSet(false, true)) onReady() }
        ready = readyOnce
        scope.launch {
            flow { emit(loadUuid()) }
                .catch {
                    HelloReplyErrorNotifier(this@AbstractCore, consentablesInCache, it).notifyListeners()
                    UserIdErrorLogger(it)
                }
                .collect(FirstLaunchFirstCollector(this@AbstractCore, readyOnce))
            flow { loadGDPRCountry(); emit(true) }
                .collect(FirstLaunchSecondCollector(this@AbstractCore, readyOnce))
        }
    }

    internal fun checkUUIDAndGDPRAreReady(onReady: () -> Unit) {
        if (mUserProvider.uuid.isNotBlank() && gdprLoaded.get()) onReady()
    }

    // Asks the server for a uuid when the user has none yet; true once the user has one
    private suspend fun loadUuid(): Boolean {
        if (mUserProvider.uuid.isBlank()) {
            val reply = mConsentRepository.hello()
            mConfigurationProvider.helloReply = reply
            mUserProvider.uuid = reply.uuid
        }
        return mUserProvider.uuid.isNotBlank()
    }

    private suspend fun loadGDPRCountry() {
        HelloReplyMapFlow(flow { emit(mConsentRepository.hello()) }, this)
            .catch { onLoadGdprCountryError(this@AbstractCore, it) }
            // A reply replaces what a failed hello had assumed (GDPR applies)
            .onEach { _isGDPRState.value = false }
            .filter { it.country.gdpr }
            .collect(GdprCountryCollector<HelloReply>(this))
        gdprLoaded.set(true)
    }

    fun loadUserId(onSuccess: () -> Unit = LoadUserIdSuccess, onError: (Throwable) -> Unit = LoadUserIdError) {
        scope.launch {
            flow<Unit> {
                loadUuid()
                loadGDPRCountry()
                checkUUIDAndGDPRAreReady(ready)
                emit(Unit)
            }
                .catch { LoadUserIdErrorHandler(onError)(this, it) }
                .collect(LoadUserIdCollector<Unit>(onSuccess))
        }
    }

    /**
     * Sends the saved consents to the server again.
     */
    fun syncData(onSuccess: () -> Unit = SyncDataAction, onError: (Throwable) -> Unit = SyncDataErrorHandler) {
        scope.launch {
            flow { emit(mConsentRepository.saveConsents(mStateDao.state)) }
                .catch { SyncDataErrorFlow(onError)(this, it) }
                .collect(SyncDataSuccessCollector(onSuccess))
        }
    }

    /**
     * Tells [callback] whether the notice must be shown again: the server's configuration hash
     * changed since the user answered, or answers are missing.
     */
    fun checkForUpdate(callback: (Boolean) -> Unit, error: (Throwable) -> Unit = IgnoreUpdateError) {
        scope.launch {
            HelloReplyMapFlow(flow { emitAll(checkForUpdateFlow()) }, this@AbstractCore)
                .catch { handleUpdateError(it, error) }
                .collect(CheckForUpdateCollector(mConsentProvider.cmpHash, this@AbstractCore, callback))
        }
    }

    /**
     * Resets the consents when the advertising id differs from the one last seen.
     */
    fun checkAdvertisingId(advertisingId: String) {
        scope.launch {
            AdIdCheckFlow(flowOf(advertisingId), this@AbstractCore).collect {}
        }
    }

    fun getNotice(
        success: (Notice) -> Unit = AbstractCoreGetNoticeIgnoreSuccess,
        error: (Throwable) -> Unit = AbstractCoreGetNoticeIgnoreError
    ) {
        scope.launch {
            noticeFlow()
                .catch { onNoticeError(it, error) }
                .collect(AbstractCoreGetNoticeSuccess(success))
        }
    }

    internal fun noticeFlow(): Flow<Notice> =
        NoticeMapFlow(flow { emit(loadNotice()) })
            .catch {
                NoticeErrorNotifier(this@AbstractCore, consentablesInCache, it).notifyListeners()
                NoticeErrorRethrower()(this, it)
            }

    // The server's notice, with the answers the user already gave, becomes the temporary state
    private suspend fun loadNotice(): Notice {
        val remote = mConsentRepository.getNotice()
        val saved = mStateDao.state
        val state = remote.copy(
            consentables = remote.consentables.map { c ->
                saved.consentables.firstOrNull { it.id == c.id }?.let { c.copy(status = it.status) } ?: c
            },
            vendors = remote.vendors.map { v ->
                saved.vendors.firstOrNull { it.id == v.id }?.let { v.copy(status = it.status) } ?: v
            },
        )
        mStateDao.saveTemporaryState(state)
        return state.toNotice()
    }

    fun getRemoteTheme(
        success: (RemoteTheme) -> Unit = AbstractCoreGetRemoteThemeIgnoreSuccess,
        error: (Throwable) -> Unit = AbstractCoreGetRemoteThemeIgnoreError
    ) {
        scope.launch {
            remoteThemeFlow()
                .catch {
                    ConfigurationErrorNotifier(this@AbstractCore, it).notifyListeners()
                    onRemoteThemeError(it, error)
                }
                .collect(AbstractCoreGetRemoteThemeSuccess(success))
        }
    }

    // From the server; else the configuration cached from it; else the one in the assets
    private fun remoteThemeFlow(): Flow<RemoteTheme> =
        AbstractCoreGetRemoteThemeFromServerFlow(flow {
            emit(mConsentRepository.getConfiguration().also { mConfigDao.configuration = it })
        }).catch {
            val cached = mConfigDao.configuration
            if (cached != null) {
                emitAll(AbstractCoreGetRemoteThemeFlow(flowOf(cached)))
            } else {
                emitAll(AbstractCoreGetRemoteThemeFromAssetsFlow(flow { emit(readConfigurationAsset()) }))
            }
        }

    private fun readConfigurationAsset(): Configuration =
        appContext.assets.open(CONFIGURATION_ASSET).bufferedReader().use {
            Json { ignoreUnknownKeys = true }.decodeFromString(Configuration.serializer(), it.readText())
        }

    // The geolocation consentables, which allow all / deny all leave as they are when asked to
    internal fun tryToExtractPurposeGeolocFrom(state: State): List<Int> =
        state.consentables.filter { it.isGeolocation() }.map { it.id }

    // The IAB purposes' answers (purpose id to allowed), from which the GCM signals are derived
    internal fun buildConsentToGCM(state: State): Map<Int, Boolean> =
        state.consentables
            .filter { it.type == ConsentableType.PURPOSE && it.iabId != null }
            .associate { it.iabId!! to (it.status == ConsentStatus.ALLOWED) }

    fun setConsentableStatus(consentableId: Int, status: ConsentStatus): Flow<Boolean> =
        SetConsentableStatusMapFlow(
            flow { emit(mStateDao.temporaryState.reduce(SetConsentableStatus(consentableId, status))) }, this
        )

    fun setStackStatus(stackId: Int, status: ConsentStatus): Flow<Boolean> =
        StackStatusMapFlow(flow { emit(mStateDao.temporaryState.reduce(SetStackStatus(stackId, status))) }, this)

    fun setVendorStatus(vendorId: Int, status: ConsentStatus): Flow<Boolean> =
        VendorStatusMapFlow(flow { emit(mStateDao.temporaryState.reduce(SetVendorStatus(vendorId, status))) }, this)

    /**
     * Sends the temporary state to the server and saves it; the flow emits the server's answer.
     */
    fun saveConsents(notifyNoticeListener: Boolean): Flow<Boolean> =
        SaveConsentsMapFlow(flow {
            val state = mStateDao.temporaryState
            val isSaved = mConsentRepository.saveConsents(state)
            mConfigurationProvider.helloReply?.let { mConsentProvider.cmpHash = it.cmpHash }
            mConsentProvider.needToUpdate = false
            emitAll(SaveConsentsInvokeMapFlow(flowOf(state), this@AbstractCore, isSaved))
        }, notifyNoticeListener, this)

    fun saveConsents(
        complete: (Boolean) -> Unit = SaveConsentsNoOp,
        error: (Throwable) -> Unit = SaveConsentsLogError
    ) {
        scope.launch {
            // What the user left untouched is refused, as the notice's switches show it
            mStateDao.saveTemporaryState(mStateDao.temporaryState.refuseUndefined())
            saveConsents(true)
                .catch {
                    notifySaveConsentsError(it)
                    reportSaveConsentsError(it, error)
                }
                .collect(SaveConsentsCompleteCollector<Boolean>(complete))
        }
    }

    fun acceptAll(excludeGeoloc: Boolean, complete: (Boolean) -> Unit, error: (Throwable) -> Unit) =
        answer(AcceptAllFlow(flow<AllowAll> { emitAllowAll(excludeGeoloc, this@AbstractCore) }.toState(), this), complete, error)

    fun acceptAllAndQuit(excludeGeoloc: Boolean, complete: (Boolean) -> Unit, error: (Throwable) -> Unit) =
        answer(
            AcceptAllAndQuitFlow(flow<AllowAll> { emitAllowAllAndQuit(excludeGeoloc, this@AbstractCore) }.toState(), this),
            complete, error
        )

    fun refuseAll(continueWithoutAccepting: Boolean, excludeGeoloc: Boolean, complete: (Boolean) -> Unit, error: (Throwable) -> Unit) =
        answer(
            RefuseAllFlow(flow<DenyAll> { RefuseAllBlock(continueWithoutAccepting, excludeGeoloc, this@AbstractCore)(this) }.toState(), this),
            complete, error
        )

    fun refuseAllAndQuit(continueWithoutAccepting: Boolean, excludeGeoloc: Boolean, complete: (Boolean) -> Unit, error: (Throwable) -> Unit) =
        answer(
            RefuseAllAndQuitFlow(
                flow<DenyAll> { RefuseAllAndQuitBlock(continueWithoutAccepting, excludeGeoloc, this@AbstractCore)(this) }.toState(),
                this
            ),
            complete, error
        )

    private fun Flow<AllowAll>.toState(): Flow<State> = map { mStateDao.temporaryState.reduce(it) }

    @JvmName("denyAllToState")
    private fun Flow<DenyAll>.toState(): Flow<State> = map { mStateDao.temporaryState.reduce(it) }

    // Stores the answer, then sends it and tells the notice listeners
    private fun answer(stored: Flow<Boolean>, complete: (Boolean) -> Unit, error: (Throwable) -> Unit) {
        scope.launch {
            stored.flatMapConcat { saveConsents(true) }
                .catch {
                    notifySaveConsentsError(it)
                    reportSaveConsentsError(it, error)
                }
                .collect(SaveConsentsCompleteCollector<Boolean>(complete))
        }
    }

    /**
     * Sets consentables by IAB id; the consents are sent once, after the last one.
     */
    fun setConsentableConsents(
        consents: Map<Int, ConsentStatus>,
        success: () -> Unit = setConsentableConsentsNoOp,
        error: (Throwable) -> Unit = setConsentableConsentsErrorIgnorer
    ) {
        scope.launch {
            noticeFlow()
                .flatMapConcat { setConsentableConsentsNoticeFlow(consents, it) }
                .flatMapConcat { setConsentableConsentsByIab(consents, it) }
                .catch { setConsentableConsentsErrorHandler(error, it) }
                .collect(SetConsentableConsentsSuccessCollector(success))
        }
    }

    /**
     * Sets the CMP's extra consentables by extra id; the consents are sent once, after the last.
     */
    fun setExtraConsentableConsents(
        consents: Map<String, ConsentStatus>,
        success: () -> Unit = setExtraConsentableConsentsNoOp,
        error: (Throwable) -> Unit = setExtraConsentableConsentsErrorIgnorer
    ) {
        scope.launch {
            val noticeFlow = ExtraConsentableNoticeFlow(consents, this@AbstractCore)
            noticeFlow()
                .flatMapConcat { noticeFlow(it) }
                .catch { ExtraConsentableErrorHandler(error)(this, it) }
                .collect(ExtraConsentableSuccessCollector(success))
        }
    }

    fun saveExternalIds(
        externalIds: Map<String, String>,
        success: () -> Unit = SaveExternalIdsNoOp,
        failed: (Throwable) -> Unit = SaveExternalIdsNoOpError
    ) {
        scope.launch {
            flow {
                mXChangeProvider.externalIds = externalIds
                emit(mConsentRepository.saveExternalIds(externalIds))
            }
                .catch { notifySaveExternalIdsError(it, failed) }
                .collect(SaveExternalIdsResponseCollector(success, failed))
        }
    }

    /**
     * Saves consents to purposes outside the notice (by purpose id) with the user's external ids.
     */
    fun saveFloatingPurposes(
        purposes: Map<String, ConsentStatus>,
        success: () -> Unit = SaveFloatingPurposesNoOp,
        failed: (Throwable) -> Unit = SaveFloatingPurposesNoOpError
    ) {
        val now = System.currentTimeMillis()
        mConsentProvider.saveFloatingTime = now
        val givenAt = TimestampSurrogate(((now % 1000) * 1_000_000).toInt(), now / 1000)
        val consents = purposes.map { (id, status) ->
            FloatingConsent(
                id = id,
                externalIds = mXChangeProvider.externalIds,
                uuid = mUserProvider.uuid,
                givenAt = givenAt,
                status = status,
            )
        }
        scope.launch {
            flow { emit(mConsentRepository.saveFloatingPurposes(consents)) }
                .catch { notifySaveFloatingPurposesError(it, failed) }
                .collect(SaveFloatingPurposesCollector(this@AbstractCore, success, failed))
        }
    }
}
