/*
 * Wires up the application's objects by hand. Each field wraps a SwitchingProvider whose index
 * picks what to build, and DoubleCheck or SingleCheck keeps the first instance so later get()
 * calls reuse it. Nothing is built until the first get(), and building one object calls get() on
 * the fields it needs, so asking for SarahService also builds the token authenticator, the
 * authentication repository, both interceptors, preferences, the event bus and the shared scope.
 * initialize() forces the first lookups and hands the results, plus a WorkManager worker factory,
 * to SarahApp. The two builder methods pass this component to activity-level and service-level
 * builders.
 */
package app.injection

import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.auth.repository.AuthenticationRepository
import app.cache.LocalStorage
import app.domain.GeocodeUseCase
import app.domain.GetHashtagsEditDataUseCase
import app.domain.LoginUseCase
import app.domain.LogoutUseCase
import app.event.EventBus
import app.hashtags.HashtagsRepository
import app.location.LocationRepository
import app.menu.MenuRepository
import app.notifications.paging.NotificationsRepository
import app.prefs.AppPreferences
import app.awards.BrariViaRepository as ReportRepository
import app.repository.TopicsRepository
import app.repository.firebase.FirebaseRepository
import app.review.ReviewsRepository
import app.review.V4ReviewsRepository
import app.search.SearchRepository
import shops.repository.ShopsRepository
import app.media.MediaRepository as StoreRepository
import app.users.UsersRepository
import analytics.EventLogger
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.torlanix.android.SarahApp
import com.torlanix.android.api.SarahAuthenticationService
import com.torlanix.android.api.SarahService
import com.torlanix.android.api.SarahV4Service
import com.torlanix.android.model.DraftUploadManager
import com.torlanix.android.service.AdUserAttributionsSenderWorker
import com.torlanix.android.service.AdvertisingIdSenderWorker
import com.torlanix.android.service.DeviceIdCheckerWorker
import com.torlanix.android.service.DeviceTokenUploadWorker
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.SingleCheck
import net.landevex.ErrorInterceptor
import net.landevex.HeaderInterceptor
import net.landevex.TokenAuthenticator
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import timeline.paging.TimelineEntriesRepository
import ume.activities.UmeRepository

/**
 * The ApplicationContextModule is kept because every binding that needs the application Context
 * takes it from module through ApplicationContextModule_ProvideApplicationFactory.
 */
class AppComponent(@JvmField val module: ApplicationContextModule) :
        AbstractStartupListener() {
    /**
     * self is this same object, handed to each SwitchingProvider and builder so they can read the
     * provider fields below.
     */
    val self = this
    /**
     * Field order does not matter for dependencies, because SwitchingProvider reads these fields
     * only when get() runs, after construction. SingleCheck caches without locking, so concurrent
     * first calls may each build a factory object. The type is Provider<Any> so the field fits the
     * untyped map built in initialize().
     */
    @JvmField val adUserAttributionsWorkerFactory: Provider<Any> = SingleCheck.provider(SwitchingProvider<Any>(self, 0))
    /**
     * DoubleCheck builds its value once under a lock and returns that same instance on every later
     * get(). Every DoubleCheck field here follows this rule. This one holds the UsersRepository
     * that the worker factories, LogoutUseCase and LoginUseCase receive.
     */
    @JvmField val deviceService = DoubleCheck.provider(SwitchingProvider<UsersRepository>(self, 1))
    /**
     * One SarahService instance is shared by UsersRepository and most of the repositories built in
     * indices 18 to 35.
     */
    @JvmField val sarahService = DoubleCheck.provider(SwitchingProvider<SarahService>(self, 2))
    /**
     * Built from index 3 and shared by both authenticated OkHttp clients (indices 2 and 11).
     */
    @JvmField val tokenAuthenticator = DoubleCheck.provider(SwitchingProvider<TokenAuthenticator>(self, 3))
    @JvmField val authRemote = DoubleCheck.provider(SwitchingProvider<AuthenticationRepository>(self, 4))
    @JvmField val authService = DoubleCheck.provider(SwitchingProvider<SarahAuthenticationService>(self, 5))
    @JvmField val headerInterceptor = DoubleCheck.provider(SwitchingProvider<HeaderInterceptor>(self, 6))
    @JvmField val storage = DoubleCheck.provider(SwitchingProvider<AppPreferences>(self, 7))
    @JvmField val errorInterceptor = DoubleCheck.provider(SwitchingProvider<ErrorInterceptor>(self, 8))
    /**
     * Holds the EventBus that ErrorInterceptor receives in index 8.
     */
    @JvmField val sessionStore = DoubleCheck.provider(SwitchingProvider<EventBus>(self, 9))
    /**
     * A single scope is shared by EventBus, DraftUploadManager, GetHashtagsEditDataUseCase and
     * SarahApp.appScope.
     */
    @JvmField val scope = DoubleCheck.provider(SwitchingProvider<CoroutineScope>(self, 10))
    @JvmField val sarahV4Service = DoubleCheck.provider(SwitchingProvider<SarahV4Service>(self, 11))
    @JvmField val appInfoProvider = DoubleCheck.provider(SwitchingProvider<EventLogger>(self, 12))
    /**
     * Indices 13, 14 and 15 are worker factories like index 0, cached with SingleCheck and keyed
     * by worker class name in initialize().
     */
    @JvmField val advertisingIdWorkerFactory: Provider<Any> = SingleCheck.provider(SwitchingProvider<Any>(self, 13))
    @JvmField val deviceIdCheckerWorkerFactory: Provider<Any> = SingleCheck.provider(SwitchingProvider<Any>(self, 14))
    @JvmField val deviceTokenUploadWorkerFactory: Provider<Any> = SingleCheck.provider(SwitchingProvider<Any>(self, 15))
    /**
     * Indices 16 to 35 are built only when something calls get() on these fields. initialize()
     * touches only firebaseRepository among them.
     */
    @JvmField val firebaseRepository = DoubleCheck.provider(SwitchingProvider<FirebaseRepository>(self, 16))
    @JvmField val draftUploadManager = DoubleCheck.provider(SwitchingProvider<DraftUploadManager>(self, 17))
    @JvmField val draftRepository = DoubleCheck.provider(SwitchingProvider<V4ReviewsRepository>(self, 18))
    @JvmField val draftStorage = DoubleCheck.provider(SwitchingProvider<LocalStorage>(self, 19))
    @JvmField val settingsRepository = DoubleCheck.provider(SwitchingProvider<LogoutUseCase>(self, 20))
    @JvmField val feedbackRepository = DoubleCheck.provider(SwitchingProvider<MenuRepository>(self, 21))
    @JvmField val profileRepository = DoubleCheck.provider(SwitchingProvider<ShopsRepository>(self, 22))
    @JvmField val userRepository = DoubleCheck.provider(SwitchingProvider<GetHashtagsEditDataUseCase>(self, 23))
    @JvmField val userRemote = DoubleCheck.provider(SwitchingProvider<HashtagsRepository>(self, 24))
    @JvmField val configRepository = DoubleCheck.provider(SwitchingProvider<GeocodeUseCase>(self, 25))
    @JvmField val accountRepository = DoubleCheck.provider(SwitchingProvider<LoginUseCase>(self, 26))
    @JvmField val ratingRepository = DoubleCheck.provider(SwitchingProvider<NotificationsRepository>(self, 27))
    @JvmField val draftApi = DoubleCheck.provider(SwitchingProvider<ReviewsRepository>(self, 28))
    @JvmField val adRepository = DoubleCheck.provider(SwitchingProvider<TopicsRepository>(self, 29))
    @JvmField val notificationRepository = DoubleCheck.provider(SwitchingProvider<LocationRepository>(self, 30))
    @JvmField val storeRepository = DoubleCheck.provider(SwitchingProvider<StoreRepository>(self, 31))
    @JvmField val searchRepository = DoubleCheck.provider(SwitchingProvider<SearchRepository>(self, 32))
    @JvmField val pageRepository = DoubleCheck.provider(SwitchingProvider<TimelineEntriesRepository>(self, 33))
    @JvmField val statsRepository = DoubleCheck.provider(SwitchingProvider<UmeRepository>(self, 34))
    @JvmField val reportRepository = DoubleCheck.provider(SwitchingProvider<ReportRepository>(self, 35))

    /**
     * Returns an empty immutable set on every call.
     */
    override fun getDisableFragmentGetContextFix(): ImmutableSet<Boolean> {
        return ImmutableSet.of()
    }

    /**
     * Each call creates a new ActivityBuilder that holds this component, so the cached singletons
     * above are shared with everything it builds.
     */
    override fun retainedComponentBuilder(): app.injection.ActivityBuilder {
        return ActivityBuilder(self)
    }

    /**
     * Each call creates a new ScopedModule that holds this component, in the same way as
     * retainedComponentBuilder().
     */
    override fun serviceComponentBuilder(): app.injection.ScopedModule {
        return ScopedModule(self)
    }

    /**
     * The map keys are fully qualified worker class names, which the Hilt worker factory uses to
     * find the right WorkerAssistedFactory when WorkManager creates a worker. The unchecked cast
     * holds only because indices 0, 13, 14 and 15 each return a WorkerAssistedFactory.
     */
    override fun initialize(app: SarahApp) {
        @Suppress("UNCHECKED_CAST")
        val workerFactories = ImmutableMap.of<String, Provider<Any>>(
                "com.torlanix.android.service.AdUserAttributionsSenderWorker",
                adUserAttributionsWorkerFactory,
                "com.torlanix.android.service.AdvertisingIdSenderWorker",
                advertisingIdWorkerFactory,
                "com.torlanix.android.service.DeviceIdCheckerWorker",
                deviceIdCheckerWorkerFactory,
                "com.torlanix.android.service.DeviceTokenUploadWorker",
                deviceTokenUploadWorkerFactory) as Map<String, Provider<WorkerAssistedFactory<out ListenableWorker>>>
        // The worker providers are only stored here. No worker factory object is built until
        // WorkManager asks for a worker.
        app.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactories)
        // This get() builds FirebaseRepository. The next get() builds UsersRepository, which pulls
        // in both Retrofit services, the interceptors, AppPreferences, the EventBus and the scope
        // on the calling thread. As a result, storage.get() and scope.get() afterwards return
        // already cached instances.
        app.firebaseRepository = firebaseRepository.get()
        app.usersRepository = deviceService.get()
        app.prefsRepository = storage.get()
        app.appScope = scope.get()
    }

    /** Builds the binding that belongs to [index]. */
    class SwitchingProvider<T>(val component: AppComponent, val index: Int) : Provider<T> {
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            when (index) {
                // Each create() call builds a new worker but reads component.deviceService at that
                // moment, so every worker shares the one cached UsersRepository. The worker gets
                // the Context passed in by WorkManager, not the application from module.
                0 -> return object : WorkerAssistedFactory<AdUserAttributionsSenderWorker> {
                    override fun create(
                        context: Context,
                        parameters: WorkerParameters): AdUserAttributionsSenderWorker {
                        return AdUserAttributionsSenderWorker(
                                context, parameters, component.deviceService.get())
                    }
                } as T
                // UsersRepository needs both API services, EventLogger and the application, so its
                // first get() also builds the entire index 2 and index 11 chains.
                1 -> {
                    val sarahService = component.sarahService.get()
                    val v4Service = component.sarahV4Service.get()
                    val appInfo = component.appInfoProvider.get()
                    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module)
                    return UsersRepository(sarahService, v4Service, appInfo, application) as T
                }
                // The authenticator is fetched first, which builds indices 3, 4, 5, 6 and 7 in
                // that order. The error interceptor then builds indices 8, 9 and 10.
                2 -> {
                    val tokenAuthenticator = component.tokenAuthenticator.get()
                    val headerInterceptor = component.headerInterceptor.get()
                    val errorInterceptor = component.errorInterceptor.get()
                    // Interceptors run in the order they are added. The header interceptor sees
                    // each request first, and the error interceptor, added later, sees each
                    // response before it does. OkHttp calls the authenticator when a response asks
                    // for authentication, such as a 401. Timeouts are 20 seconds for connect and
                    // write and 30 seconds for read.
                    val client = OkHttpClient.Builder()
                            .addInterceptor(headerInterceptor)
                            .connectTimeout(20L, TimeUnit.SECONDS)
                            .readTimeout(30L, TimeUnit.SECONDS)
                            .writeTimeout(20L, TimeUnit.SECONDS)
                            .addInterceptor(errorInterceptor)
                            .authenticator(tokenAuthenticator)
                            .build()
                    // This client uses the Gson converter. Retrofit.create returns an
                    // implementation of the SarahService interface that runs its calls through the
                    // client built above.
                    return Retrofit.Builder()
                            .baseUrl(backendUrl("https://app.backend.example/"))
                            .addConverterFactory(GsonConverterFactory.create())
                            .client(client)
                            .build()
                            .create(SarahService::class.java) as T
                }
                // TokenAuthenticator needs AuthenticationRepository and AppPreferences. Because of
                // that, it cannot itself depend on a client that uses TokenAuthenticator.
                3 -> return TokenAuthenticator(
                        component.authRemote.get(),
                        component.storage.get()) as T
                4 -> {
                    val authService = component.authService.get()
                    val ioDispatcher = Dispatchers.IO
                    // checkNotNullFromProvides throws if given null. Dispatchers.IO is never null,
                    // so this passes.
                    Preconditions.checkNotNullFromProvides(ioDispatcher)
                    return AuthenticationRepository(authService, ioDispatcher) as T
                }
                // This client has only the header interceptor, with no authenticator or error
                // interceptor. Adding the authenticator would make index 3 depend on itself
                // through indices 4 and 5.
                5 -> {
                    val headerInterceptor = component.headerInterceptor.get()
                    val client = OkHttpClient.Builder()
                            .addInterceptor(headerInterceptor)
                            .connectTimeout(20L, TimeUnit.SECONDS)
                            .readTimeout(30L, TimeUnit.SECONDS)
                            .writeTimeout(20L, TimeUnit.SECONDS)
                            .build()
                    return Retrofit.Builder()
                            .baseUrl(backendUrl("https://app.backend.example/"))
                            .addConverterFactory(GsonConverterFactory.create())
                            .client(client)
                            .build()
                            .create(SarahAuthenticationService::class.java) as T
                }
                // HeaderInterceptor is built from the shared AppPreferences, so all three OkHttp
                // clients share this one interceptor instance.
                6 -> return HeaderInterceptor(component.storage.get()) as T
                7 -> return AppPreferences(
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module)) as T
                // ErrorInterceptor is given the shared EventBus, and it is added only to the
                // clients in indices 2 and 11.
                8 -> return ErrorInterceptor(component.sessionStore.get()) as T
                9 -> return EventBus(component.scope.get()) as T
                // Because of the SupervisorJob, a failing child coroutine does not cancel this
                // scope or its other children. Nothing here cancels the scope, so it lasts as long
                // as the component.
                10 -> return CoroutineScope(SupervisorJob().plus(Dispatchers.IO)) as T
                // This builds the same interceptor chain as index 2, reusing the same interceptor
                // and authenticator instances. However, it is a separate OkHttpClient with its own
                // connection pool, it uses a different base URL, and it uses the Moshi converter
                // instead of Gson.
                11 -> {
                    val tokenAuthenticator = component.tokenAuthenticator.get()
                    val headerInterceptor = component.headerInterceptor.get()
                    val errorInterceptor = component.errorInterceptor.get()
                    val client = OkHttpClient.Builder()
                            .addInterceptor(headerInterceptor)
                            .connectTimeout(20L, TimeUnit.SECONDS)
                            .readTimeout(30L, TimeUnit.SECONDS)
                            .writeTimeout(20L, TimeUnit.SECONDS)
                            .addInterceptor(errorInterceptor)
                            .authenticator(tokenAuthenticator)
                            .build()
                    return Retrofit.Builder()
                            .baseUrl(backendUrl("https://api.backend.example/"))
                            .addConverterFactory(MoshiConverterFactory.create())
                            .client(client)
                            .build()
                            .create(SarahV4Service::class.java) as T
                }
                // EventLogger takes only the application and is reached through UsersRepository in
                // index 1.
                12 -> return EventLogger(
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module)) as T
                // Besides the WorkManager Context, this worker also receives the application from
                // module, together with the cached UsersRepository and AppPreferences.
                13 -> return object : WorkerAssistedFactory<AdvertisingIdSenderWorker> {
                    override fun create(
                        context: Context,
                        parameters: WorkerParameters): AdvertisingIdSenderWorker {
                        return AdvertisingIdSenderWorker(
                                context,
                                parameters,
                                component.deviceService.get(),
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module),
                                component.storage.get())
                    }
                } as T
                // Each new DeviceIdCheckerWorker receives the cached UsersRepository and
                // AppPreferences.
                14 -> return object : WorkerAssistedFactory<DeviceIdCheckerWorker> {
                    override fun create(
                        context: Context,
                        parameters: WorkerParameters): DeviceIdCheckerWorker {
                        return DeviceIdCheckerWorker(
                                context, parameters, component.deviceService.get(), component.storage.get())
                    }
                } as T
                // This worker also reads firebaseRepository, so index 16 is built no later than
                // the first call to this factory's create().
                15 -> return object : WorkerAssistedFactory<DeviceTokenUploadWorker> {
                    override fun create(
                        context: Context,
                        parameters: WorkerParameters): DeviceTokenUploadWorker {
                        return DeviceTokenUploadWorker(
                                context,
                                parameters,
                                component.firebaseRepository.get(),
                                component.deviceService.get(),
                                component.storage.get())
                    }
                } as T
                // FirebaseRepository depends only on the IO dispatcher, so building it first in
                // initialize() pulls in nothing else.
                16 -> {
                    val ioDispatcher = Dispatchers.IO
                    Preconditions.checkNotNullFromProvides(ioDispatcher)
                    return FirebaseRepository(ioDispatcher) as T
                }
                // Building DraftUploadManager also builds index 18 (V4ReviewsRepository) and index
                // 19 (LocalStorage) if they are not cached yet. These are reached through the
                // draftRepository and draftStorage fields.
                17 -> {
                    val scope = component.scope.get()
                    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module)
                    val draftRepository = component.draftRepository.get()
                    val draftStorage = component.draftStorage.get()
                    return DraftUploadManager(scope, application, draftRepository, draftStorage) as T
                }
                // V4ReviewsRepository takes both API services. It has a separate binding from
                // ReviewsRepository in index 28, even though both take the same three arguments.
                18 -> {
                    val sarahService = component.sarahService.get()
                    val v4Service = component.sarahV4Service.get()
                    val ioDispatcher = Dispatchers.IO
                    Preconditions.checkNotNullFromProvides(ioDispatcher)
                    return V4ReviewsRepository(sarahService, v4Service, ioDispatcher) as T
                }
                // The single LocalStorage instance is shared by DraftUploadManager and
                // GeocodeUseCase.
                19 -> return LocalStorage(
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module)) as T
                // LogoutUseCase uses the same UsersRepository and AppPreferences instances as the
                // workers and LoginUseCase.
                20 -> {
                    val usersRepository = component.deviceService.get()
                    val ioDispatcher = Dispatchers.IO
                    Preconditions.checkNotNullFromProvides(ioDispatcher)
                    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module)
                    val appPreferences = component.storage.get()
                    return LogoutUseCase(usersRepository, ioDispatcher, application, appPreferences) as T
                }
                // Index 21 and indices 24, 29, 32, 33 and 35 take only SarahService and the IO
                // dispatcher.
                21 -> {
                    val sarahService = component.sarahService.get()
                    val ioDispatcher = Dispatchers.IO
                    Preconditions.checkNotNullFromProvides(ioDispatcher)
                    return MenuRepository(sarahService, ioDispatcher) as T
                }
                22 -> {
                    val sarahService = component.sarahService.get()
                    val v4Service = component.sarahV4Service.get()
                    val ioDispatcher = Dispatchers.IO
                    Preconditions.checkNotNullFromProvides(ioDispatcher)
                    return ShopsRepository(sarahService, v4Service, ioDispatcher) as T
                }
                // GetHashtagsEditDataUseCase reads the userRemote field, so its first get() also
                // builds index 24 (HashtagsRepository).
                23 -> {
                    val scope = component.scope.get()
                    val hashtagsRepository = component.userRemote.get()
                    val appPreferences = component.storage.get()
                    return GetHashtagsEditDataUseCase(scope, hashtagsRepository, appPreferences) as T
                }
                24 -> {
                    val sarahService = component.sarahService.get()
                    val ioDispatcher = Dispatchers.IO
                    Preconditions.checkNotNullFromProvides(ioDispatcher)
                    return HashtagsRepository(sarahService, ioDispatcher) as T
                }
                // GeocodeUseCase takes LocalStorage from index 19 plus the application.
                25 -> {
                    val draftStorage = component.draftStorage.get()
                    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module)
                    return GeocodeUseCase(draftStorage, application) as T
                }
                // LoginUseCase shares the AuthenticationRepository from index 4 with
                // TokenAuthenticator.
                26 -> {
                    val authRepository = component.authRemote.get()
                    val usersRepository = component.deviceService.get()
                    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module)
                    val appPreferences = component.storage.get()
                    return LoginUseCase(authRepository, usersRepository, application, appPreferences) as T
                }
                // Indices 27 and 28 take both API services and the IO dispatcher, so either one
                // forces the index 2 and index 11 chains to be built.
                27 -> {
                    val sarahService = component.sarahService.get()
                    val v4Service = component.sarahV4Service.get()
                    val ioDispatcher = Dispatchers.IO
                    Preconditions.checkNotNullFromProvides(ioDispatcher)
                    return NotificationsRepository(sarahService, v4Service, ioDispatcher) as T
                }
                28 -> {
                    val sarahService = component.sarahService.get()
                    val v4Service = component.sarahV4Service.get()
                    val ioDispatcher = Dispatchers.IO
                    Preconditions.checkNotNullFromProvides(ioDispatcher)
                    return ReviewsRepository(sarahService, v4Service, ioDispatcher) as T
                }
                29 -> {
                    val sarahService = component.sarahService.get()
                    val ioDispatcher = Dispatchers.IO
                    Preconditions.checkNotNullFromProvides(ioDispatcher)
                    return TopicsRepository(sarahService, ioDispatcher) as T
                }
                // Indices 30 and 31 need no network service, only the application and the IO
                // dispatcher.
                30 -> {
                    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module)
                    val ioDispatcher = Dispatchers.IO
                    Preconditions.checkNotNullFromProvides(ioDispatcher)
                    return LocationRepository(application, ioDispatcher) as T
                }
                31 -> {
                    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module)
                    val ioDispatcher = Dispatchers.IO
                    Preconditions.checkNotNullFromProvides(ioDispatcher)
                    return StoreRepository(application, ioDispatcher) as T
                }
                32 -> {
                    val sarahService = component.sarahService.get()
                    val ioDispatcher = Dispatchers.IO
                    Preconditions.checkNotNullFromProvides(ioDispatcher)
                    return SearchRepository(sarahService, ioDispatcher) as T
                }
                33 -> {
                    val sarahService = component.sarahService.get()
                    val ioDispatcher = Dispatchers.IO
                    Preconditions.checkNotNullFromProvides(ioDispatcher)
                    return TimelineEntriesRepository(sarahService, ioDispatcher) as T
                }
                // UmeRepository is the only repository here that takes SarahV4Service without
                // SarahService.
                34 -> {
                    val v4Service = component.sarahV4Service.get()
                    val ioDispatcher = Dispatchers.IO
                    Preconditions.checkNotNullFromProvides(ioDispatcher)
                    return UmeRepository(v4Service, ioDispatcher) as T
                }
                // Index 35 is the highest one handled. A SwitchingProvider built with any other
                // index throws AssertionError from get().
                35 -> {
                    val sarahService = component.sarahService.get()
                    val ioDispatcher = Dispatchers.IO
                    Preconditions.checkNotNullFromProvides(ioDispatcher)
                    return ReportRepository(sarahService, ioDispatcher) as T
                }
                else -> throw AssertionError(index)
            }
        }
    }
}
