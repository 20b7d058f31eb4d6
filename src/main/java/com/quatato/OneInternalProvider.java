package com.quatato;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.quatato.android.domain.state.Store;
import com.quatato.android.domain.systemcodes.MessagingCode;
import com.quatato.android.domain.systemcodes.RetrofitCode;
import com.quatato.android.infrastructure.activitylifecycle.ActivityLifecycleSelectors;
import com.quatato.android.infrastructure.activitylifecycle.AndroidLifecycleStateBinder;
import com.quatato.android.infrastructure.authentication.credentials.Credentials;
import com.quatato.android.infrastructure.authentication.credentials.SharedPreferencesCredentials;
import com.quatato.android.infrastructure.authentication.credentials.SharedPreferencesCredentialsMigrations;
import com.quatato.android.infrastructure.authentication.oauth2.AuthenticationTokenInterceptor;
import com.quatato.android.infrastructure.authentication.oauth2.RedirectInterceptor;
import com.quatato.android.infrastructure.authentication.oauth2.RetryAuthenticator;
import com.quatato.android.infrastructure.authentication.oauth2.retrofit2.OneClientAuthentication;
import com.quatato.android.infrastructure.authentication.oauth2.retrofit2.Retrofit2ClientGrantType;
import com.quatato.android.infrastructure.authentication.rememberme.RememberMe;
import com.quatato.android.infrastructure.authentication.rememberme.SharedPreferencesRememberMe;
import com.quatato.android.infrastructure.authentication.rememberme.SharedPreferencesRememberMeMigrations;
import com.quatato.android.infrastructure.configuration.ConfigurationSelectors;
import com.quatato.android.infrastructure.data.ReadableDataSource;
import com.quatato.android.infrastructure.data.WritableDataSource;
import com.quatato.android.infrastructure.features.highlighter.HighlighterManager;
import com.quatato.android.infrastructure.features.identitytransfer.IdentityTransferUriService;
import com.quatato.android.infrastructure.features.identitytransfer.StateAwareIdentityTransferUriService;
import com.quatato.android.infrastructure.features.interactions.allowedinteractions.AllowedInteractions;
import com.quatato.android.infrastructure.features.interactions.allowedinteractions.AllowedInteractionsApi;
import com.quatato.android.infrastructure.features.interactions.allowedinteractions.AllowedInteractionsDataSourceKey;
import com.quatato.android.infrastructure.features.interactions.allowedinteractions.ServerDataSource;
import com.quatato.android.infrastructure.features.interactions.allowedinteractions.SharedPreferencesDataSource;
import com.quatato.android.infrastructure.features.interactions.offline.OfflineInteractions;
import com.quatato.android.infrastructure.features.interactions.offline.OfflineInteractionsDAO;
import com.quatato.android.infrastructure.features.interactions.offline.OfflineInteractionsManager;
import com.quatato.android.infrastructure.features.interactions.offline.SQLiteOfflineInteractionsDAO;
import com.quatato.android.infrastructure.features.messaging.AndroidAppIconColorStrategies;
import com.quatato.android.infrastructure.features.messaging.AndroidAppIconStrategies;
import com.quatato.android.infrastructure.features.messaging.AndroidMessages;
import com.quatato.android.infrastructure.features.messaging.AndroidMessagingInitFactory;
import com.quatato.android.infrastructure.features.messaging.MessagingStore;
import com.quatato.android.infrastructure.features.messaging.PushMessage;
import com.quatato.android.infrastructure.features.messaging.PushTokenStore;
import com.quatato.android.infrastructure.features.optout.SharedPreferenceOptOut;
import com.quatato.android.infrastructure.features.pokerchip.Pokerchip;
import com.quatato.android.infrastructure.features.pokerchip.PokerchipPresenter;
import com.quatato.android.infrastructure.features.pokerchip.PokerchipView;
import com.quatato.android.infrastructure.features.pokerchip.PokerchipViewManager;
import com.quatato.android.infrastructure.features.pokerchip.StateConnectedPokerchipPresenter;
import com.quatato.android.infrastructure.features.popover.PopOverManager;
import com.quatato.android.infrastructure.features.preview.PreviewPanel;
import com.quatato.android.infrastructure.features.preview.PreviewPanelPresenter;
import com.quatato.android.infrastructure.features.preview.PreviewPanelView;
import com.quatato.android.infrastructure.features.preview.PreviewPanelViewManager;
import com.quatato.android.infrastructure.features.preview.StateConnectedPreviewPanelPresenter;
import com.quatato.android.infrastructure.features.touchpoints.retrofit2.Retrofit2TouchpointsRepository;
import com.quatato.android.infrastructure.features.touchpoints.retrofit2.Retrofit2TouchpointsService;
import com.quatato.android.infrastructure.login.LoginPresenter;
import com.quatato.android.infrastructure.login.LoginPresenterImpl;
import com.quatato.android.infrastructure.network.AndroidNetworkConnection;
import com.quatato.android.infrastructure.network.ConnectionNetworkMonitor;
import com.quatato.android.infrastructure.network.NetworkConnection;
import com.quatato.android.infrastructure.network.okhttp.interceptors.SocketTimeoutInterceptor;
import com.quatato.android.infrastructure.phoneconfiguration.PhoneConfigurationStateBinder;
import com.quatato.android.infrastructure.security.AndroidSecurityManager;
import com.quatato.android.infrastructure.security.OkHttpSecurity;
import com.quatato.android.infrastructure.server.responses.BaseResponse;
import com.quatato.android.infrastructure.sharedpreferences.AndroidPreferences;
import com.quatato.android.infrastructure.sharedpreferences.Preferences;
import com.quatato.android.infrastructure.sqlite.SQLiteMigrations;
import com.quatato.android.infrastructure.sqlite.Schema;
import com.quatato.android.infrastructure.sqlite.QuatatoSQLiteDatabase;
import com.quatato.android.infrastructure.state.QuatatoState;
import com.quatato.android.infrastructure.state.QuatatoStateStore;
import com.quatato.android.infrastructure.state.middleware.epics.DefaultEpicDispatchers;
import com.quatato.android.infrastructure.state.middleware.epics.EpicDispatchers;
import com.quatato.android.infrastructure.ui.ViewInstanceManager;
import com.quatato.android.infrastructure.util.AuthHashUtil;
import com.quatato.android.repository.features.touchpoints.TouchpointsRepository;
import com.quatato.android.services.authentication.ClientGrantType;
import com.quatato.android.services.features.optout.OptOut;
import com.quatato.connectivity.OneDesignTimeApi;
import com.quatato.connectivity.OneRuntimeServiceApi;
import com.quatato.connectivity.TransportImplFactory;
import com.quatato.connectivity.transport.ServiceConstants;
import com.quatato.connectivity.transport.retrofitv2.OneAddMetaInformationInterceptor;
import com.quatato.connectivity.transport.retrofitv2.RequestInterceptorsFactory;
import com.quatato.connectivity.transport.retrofitv2.ServiceInterfaceProvider;
import com.quatato.connectivity.transport.retrofitv2.ServiceInterfaceProviderImpl;
import com.quatato.highlight.HighlightDrawer;
import com.quatato.interfaces.PreferenceManager;
import com.quatato.interfaces.SimplePreferenceManager;
import com.quatato.messaging.CloudMessagingManager;
import com.quatato.messaging.PushMessagingEventHandler;
import com.quatato.utils.QueueManager;
import com.quatato.utils.SimplePreferenceManagerImpl;
import com.quatato.utils.QuatatoLogger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provider used by Quatato One internally to access various Quatato Injectables.
 */
public final class OneInternalProvider {

    /**
     * Initialised when the class loads, before the two lock fields below exist, because static
     * fields initialise in textual order. This works only while creating DefaultDependencyProvider
     * touches neither lock nor any static accessor of this class.
     */
    private static DependencyProvider DELEGATE_INSTANCE = defaultDependencyProvider();
    private static Context applicationContext;
    /**
     * These locks guard only reading and swapping the references; methods on the returned provider
     * or context run outside them. Fair mode hands the lock out roughly in arrival order, so a
     * waiting writer is not starved by a steady stream of readers.
     */
    private static final ReadWriteLock providerInstanceLock = new ReentrantReadWriteLock(true);
    private static final ReadWriteLock contextLock = new ReentrantReadWriteLock(true);

    private OneInternalProvider() {}

    /**
     * Every forwarding getter below reads the delegate afresh, so a swap applies from the next
     * call on.
     */
    public static DependencyProvider getDelegateInstance() {
        Lock providerLock = providerInstanceLock.readLock();
        providerLock.lock();
        try {
            return DELEGATE_INSTANCE;
        } finally {
            providerLock.unlock();
        }
    }

    /**
     * Replaces the provider for the whole process. Anything already obtained from the previous
     * provider stays in use, and that provider's caches are not cleared. Passing null makes every
     * forwarding getter below throw NullPointerException.
     */
    public static void setTestDelegateInstance(DependencyProvider testDelegateInstance) {
        Lock providerLock = providerInstanceLock.writeLock();
        providerLock.lock();
        try {
            DELEGATE_INSTANCE = testDelegateInstance;
        } finally {
            providerLock.unlock();
        }
    }

    /**
     * Null until setApplicationContext is called. Most context-dependent getters of the default
     * provider return null while it is null.
     */
    public static Context getApplicationContext() {
        Lock contextProviderLock = contextLock.readLock();
        contextProviderLock.lock();
        try {
            return applicationContext;
        } finally {
            contextProviderLock.unlock();
        }
    }

    /**
     * Objects the default provider has already cached keep the context they were built with;
     * replacing the context later does not rebuild them.
     */
    public static void setApplicationContext(Context applicationCtx) {
        Lock contextProviderLock = contextLock.writeLock();
        contextProviderLock.lock();
        try {
            applicationContext = applicationCtx;
        } finally {
            contextProviderLock.unlock();
        }
    }

    public static DependencyProvider defaultDependencyProvider() {
        return new DefaultDependencyProvider();
    }

    public static ServiceInterfaceProvider getServiceInterfaceProvider() {
        return getDelegateInstance().getServiceInterfaceProvider();
    }

    public static WritableDataSource<AllowedInteractions, AllowedInteractionsDataSourceKey>
    getAllowedInteractionsWritableDataSource() {
        return getDelegateInstance().getAllowedInteractionsLocalDataSource();
    }

    public static ReadableDataSource<AllowedInteractions, AllowedInteractionsDataSourceKey>
    getAllowedInteractionsReadableDataSource() {
        return getDelegateInstance().getAllowedInteractionsRemoteDataSource();
    }

    public static LoginPresenter getLoginPresenter() {
        return getDelegateInstance().getLoginPresenter();
    }

    public static One.QuatatoContext getQuatatoContext() {
        return getDelegateInstance().getQuatatoContext();
    }

    public static ComponentCallbacks2 getPhoneConfigurationStateBinder() {
        return getDelegateInstance().getPhoneConfigurationStateBinder();
    }

    public static EpicDispatchers getEpicDispatchers() {
        return getDelegateInstance().getEpicDispatchers();
    }

    public static One getQuatatoOne() {
        return getDelegateInstance().getQuatatoOne();
    }

    public static CloudMessagingManager getCloudMessagingManager() {
        return getDelegateInstance().getCloudMessagingManager();
    }

    public static SharedPreferences getSharedPreferencesByName(String prefsName) {
        return getDelegateInstance().getSharedPreferencesByName(prefsName);
    }

    public static NotificationManagerBase getNotificationManager() {
        return getDelegateInstance().getNotificationManager();
    }

    public static SimplePreferenceManager getSimplePreferenceManager() {
        return getDelegateInstance().getSimplePreferenceManager();
    }

    public static PushMessage getMessages() {
        return getDelegateInstance().getMessages();
    }

    public static OneDesignTimeApi getOneDesignTimeApi() {
        return getDelegateInstance().getOneDesignTimeApi();
    }

    public static RuntimeNetworkController getRuntimeNetworkController() {
        return getDelegateInstance().getRuntimeNetworkController();
    }

    public static DesignTimeNetworkController getDesignTimeNetworkController() {
        return getDelegateInstance().getDesignTimeNetworkController();
    }

    public static OneRuntimeServiceApi getOneRuntimeServiceApi() {
        return getDelegateInstance().getOneRuntimeServiceApi();
    }

    public static OfflineInteractionsManager getOfflineInteractionsManager() {
        return getDelegateInstance().getOfflineInteractionsManager();
    }

    public static QueueManager getQueueManager() {
        return getDelegateInstance().getQueueManager();
    }

    public static Gson getGson() {
        return getDelegateInstance().getGson();
    }

    public static AuthHashUtil getAuthHashUtil() {
        return getDelegateInstance().getAuthHashUtil();
    }

    public static Store<QuatatoState> getStateStore() {
        return getDelegateInstance().getStateStore();
    }

    public static OneActivityInteractions getActivityInteractions() {
        return getDelegateInstance().getActivityInteractions();
    }

    public static BaseResponse getCachedResponseForInteraction(String interactionId) {
        return getDelegateInstance().getCachedResponseForInteraction(interactionId);
    }

    public static List<View> getInteractionRootViews() {
        return getDelegateInstance().getInteractionRootViews();
    }

    public static PreferenceManager getPreferencesManager() {
        return getDelegateInstance().getPreferencesManager();
    }

    public static OneActivityInteractions getOnScreenInteractions() {
        return getDelegateInstance().getOnScreenInteractions();
    }

    public static boolean oneExists() {
        return getDelegateInstance().oneExists();
    }

    public static PushMessagingEventHandler getPushMessagingEventHandler() {
        return getDelegateInstance().getPushMessagingEventHandler();
    }

    public static NotificationResponseSender getNotificationResponseSender() {
        return getDelegateInstance().getNotificationResponseSender();
    }

    public static boolean isAppInBackground() {
        return getDelegateInstance().isAppInBackground();
    }

    public static SdkExtraParams getExtraParams() {
        return getDelegateInstance().getExtraParameters();
    }

    public static Activity getOnScreenActivity() {
        return getDelegateInstance().getOnScreenActivity();
    }

    public static AdminModeWebCache getAdminModeWebCache() {
        return getDelegateInstance().getAdminModeWebCache();
    }

    public static HighlightDrawer getHighlightDrawer() {
        return getDelegateInstance().getHighlightDrawer();
    }

    public static OneInteractionElementsPath getOneInteractionElementsPath() {
        return getDelegateInstance().getOneInteractionElementsPath();
    }

    public static ClientGrantType getClientGrantType() {
        return getDelegateInstance().getClientGrantType();
    }

    public static OkHttpClient getDesignTimeClient() {
        return getDelegateInstance().getDesignTimeHttpClient();
    }

    public static OptOut getOptOut() {
        return getDelegateInstance().getOptOut();
    }

    public static NetworkConnection getNetworkConnection() {
        return getDelegateInstance().getNetworkConnection();
    }

    public static ConnectionNetworkMonitor getConnectionNetworkMonitor() {
        return getDelegateInstance().getConnectionNetworkMonitor();
    }

    public static TouchpointsRepository getTouchpointsRepository() {
        return getDelegateInstance().getTouchpointsRepository();
    }

    public static com.quatato.android.services.security.SecurityManager getSecurityManager() {
        return getDelegateInstance().getSecurityManager();
    }

    public static OfflineInteractionsDAO getOfflineInteractionsDAO() {
        return getDelegateInstance().getOfflineInteractionsDAO();
    }

    public static SQLiteDatabase getWritableSQLiteDatabase() {
        return getDelegateInstance().getWritableSQLiteDatabase();
    }

    public static Application.ActivityLifecycleCallbacks getAndroidLifecycleStateBinder() {
        return getDelegateInstance().getAndroidLifecycleStateBinder();
    }

    public static PreviewPanelView getPreviewPanelView() {
        return getDelegateInstance().getPreviewPanelView();
    }

    public static PokerchipView getPokerchipView() {
        return getDelegateInstance().getPokerchipView();
    }

    public static ViewInstanceManager getPokerchipViewManager() {
        return getDelegateInstance().getPokerchipViewManager();
    }

    public static ViewInstanceManager getPopOverManager() {
        return getDelegateInstance().getPopOverManager();
    }

    public static ViewInstanceManager getPreviewPanelViewManager() {
        return getDelegateInstance().getPreviewPanelViewManager();
    }

    public static WindowManager getApplicationWindowManager() {
        return getDelegateInstance().getApplicationWindowManager();
    }

    public static ViewInstanceManager getHighlighterManager() {
        return getDelegateInstance().getHighlighterManager();
    }

    public static ClientGrantType getRetryClientGrantType() {
        return getDelegateInstance().getRetryClientGrantType();
    }

    public static Preferences getPreferences() {
        return getDelegateInstance().getPreferences();
    }

    public static RememberMe getRememberMe() {
        return getDelegateInstance().getRememberMe();
    }

    public static Credentials getCredentials() {
        return getDelegateInstance().getCredentials();
    }

    public static PushTokenStore getPushTokenStore() {
        return getDelegateInstance().getPushTokenStore();
    }

    public static MessagingStore getMessagingStore() {
        return getDelegateInstance().getMessagingStore();
    }

    public static IdentityTransferUriService getIdentityTransferUriService() {
        return getDelegateInstance().getIdentityTransferUriService();
    }

    /**
     * One method per injectable that the static getters forward to. Installing another
     * implementation through setTestDelegateInstance replaces every dependency at once.
     */
    public interface DependencyProvider {
        WritableDataSource<AllowedInteractions, AllowedInteractionsDataSourceKey>
            getAllowedInteractionsLocalDataSource();
        ReadableDataSource<AllowedInteractions, AllowedInteractionsDataSourceKey>
            getAllowedInteractionsRemoteDataSource();
        LoginPresenter getLoginPresenter();
        Activity getOnScreenActivity();
        AdminModeWebCache getAdminModeWebCache();
        HighlightDrawer getHighlightDrawer();
        TouchpointsRepository getTouchpointsRepository();
        OneInteractionElementsPath getOneInteractionElementsPath();
        ClientGrantType getClientGrantType();
        com.quatato.android.services.security.SecurityManager getSecurityManager();
        NetworkConnection getNetworkConnection();
        ConnectionNetworkMonitor getConnectionNetworkMonitor();
        OkHttpClient getDesignTimeHttpClient();
        OptOut getOptOut();
        EpicDispatchers getEpicDispatchers();
        SdkExtraParams getExtraParameters();
        One.QuatatoContext getQuatatoContext();
        One getQuatatoOne();
        PushMessage getMessages();
        CloudMessagingManager getCloudMessagingManager();
        SharedPreferences getSharedPreferencesByName(String prefsName);
        ServiceInterfaceProvider getServiceInterfaceProvider();
        RuntimeNetworkController getRuntimeNetworkController();
        DesignTimeNetworkController getDesignTimeNetworkController();
        NotificationResponseSender getNotificationResponseSender();
        OneDesignTimeApi getOneDesignTimeApi();
        OfflineInteractionsManager getOfflineInteractionsManager();
        OneRuntimeServiceApi getOneRuntimeServiceApi();
        QueueManager getQueueManager();
        Gson getGson();
        AuthHashUtil getAuthHashUtil();
        Store<QuatatoState> getStateStore();
        OneActivityInteractions getActivityInteractions();
        BaseResponse getCachedResponseForInteraction(String affordanceId);
        List<View> getInteractionRootViews();
        PreferenceManager getPreferencesManager();
        OneActivityInteractions getOnScreenInteractions();
        boolean oneExists();
        PushMessagingEventHandler getPushMessagingEventHandler();
        boolean isAppInBackground();
        Application.ActivityLifecycleCallbacks getAndroidLifecycleStateBinder();
        PreviewPanelView getPreviewPanelView();
        PokerchipView getPokerchipView();
        ViewInstanceManager getPokerchipViewManager();
        ViewInstanceManager getPopOverManager();
        ViewInstanceManager getPreviewPanelViewManager();
        WindowManager getApplicationWindowManager();
        ViewInstanceManager getHighlighterManager();
        ClientGrantType getRetryClientGrantType();
        Preferences getPreferences();
        RememberMe getRememberMe();
        Credentials getCredentials();
        SimplePreferenceManager getSimplePreferenceManager();
        PushTokenStore getPushTokenStore();
        MessagingStore getMessagingStore();
        NotificationManagerBase getNotificationManager();
        ComponentCallbacks2 getPhoneConfigurationStateBinder();
        SQLiteDatabase getWritableSQLiteDatabase();
        OfflineInteractionsDAO getOfflineInteractionsDAO();
        IdentityTransferUriService getIdentityTransferUriService();
    }

    /**
     * Default wiring. Long-lived objects are created on first request and cached in fields,
     * guarded by this instance's monitor. Java monitors are reentrant, so the synchronized getters
     * may call one another on the same thread. A null result is never cached, so a getter that
     * returns null while the context or configuration is missing builds the object on a later
     * call. Getters without a cache field return a new object on every call.
     */
    private static class DefaultDependencyProvider implements DependencyProvider {
        private SQLiteOpenHelper sqliteOpenHelper;
        private SQLiteDatabase sqliteDatabase;
        private AndroidLifecycleStateBinder androidLifecycleStateBinder;
        private IdentityTransferUriService identityTransferUriService;
        private One quatatoOne;
        private ServiceInterfaceProvider serviceInterfaceProvider;
        private AuthHashUtil authHashUtil;
        private CloudMessagingManager cloudMessagingManager;
        private RuntimeNetworkController runtimeNetworkController;
        private DesignTimeNetworkController designTimeNetworkController;
        private OfflineInteractionsManager offlineInteractionsManager;
        private QueueManager queueManager;
        private Gson gson;
        private PreferenceManager preferenceManager;
        private OkHttpClient designTimeClient;
        private OkHttpClient retryClient;
        private Preferences preferences;
        private AndroidMessages androidMessages;
        private NotificationManagerBase notificationManager;
        private PhoneConfigurationStateBinder phoneConfigurationStateBinder;

        /**
         * Built lazily because the application context may not be set yet; a null context leaves
         * the field null so the next call tries again. SQLiteOpenHelper compares version 3 with
         * the version stored in the "OneOfflineStorage" file and takes its upgrade path when the
         * stored one is lower, so a schema change needs this number raised.
         */
        private synchronized SQLiteOpenHelper getSQLiteOpenHelper() {
            Context ctx = getApplicationContext();

            if (sqliteOpenHelper == null && ctx != null) {
                sqliteOpenHelper =
                    new QuatatoSQLiteDatabase(ctx,
                        "OneOfflineStorage",
                        3,
                        Schema.getSchemaStatements(),
                        SQLiteMigrations.getSQLiteMigrations());
            }

            return sqliteOpenHelper;
        }

        /**
         * Picks the init and app icon strategies by the running SDK level. An exception is logged
         * and returns null without caching, so the next call retries. getMessages,
         * getPushTokenStore and getMessagingStore all hand out this same instance.
         */
        private synchronized AndroidMessages getAndroidMessages() {
            try {
                if (androidMessages == null) {
                    androidMessages =
                        new AndroidMessages(getApplicationContext(),
                            getPreferences(),
                            AndroidMessagingInitFactory.getInitStrategies(Build.VERSION.SDK_INT),
                            AndroidAppIconStrategies.getAppIconStrategy(Build.VERSION.SDK_INT),
                            AndroidAppIconColorStrategies.getAppIconColorStrategy());
                }
                return androidMessages;
            } catch (Exception error) {
                QuatatoLogger.errorLog(error);
                return null;
            }
        }

        /**
         * The open helper may create or upgrade the database on first open and throws
         * SQLiteException if it cannot, which is not caught here. Once opened, the same database
         * object is returned to every caller.
         */
        @Override
        public synchronized SQLiteDatabase getWritableSQLiteDatabase() {
            SQLiteOpenHelper helper = getSQLiteOpenHelper();
            if (sqliteDatabase == null && helper != null) {
                sqliteDatabase = helper.getWritableDatabase();
            }
            return sqliteDatabase;
        }

        /**
         * A new DAO on each call, all over the one shared writable database; null when there is no
         * application context.
         */
        public OfflineInteractionsDAO getOfflineInteractionsDAO() {
            if (getWritableSQLiteDatabase() != null) {
                return new SQLiteOfflineInteractionsDAO(getWritableSQLiteDatabase());
            } else {
                return null;
            }
        }

        /**
         * A shared singleton, not created per provider.
         */
        public EpicDispatchers getEpicDispatchers() {
            return DefaultEpicDispatchers.INSTANCE;
        }

        public synchronized One.QuatatoContext getQuatatoContext() {
            return getQuatatoOne().quatatoContext;
        }

        @Override
        public synchronized CloudMessagingManager getCloudMessagingManager() {
            try {
                Context ctx = getApplicationContext();
                PushMessage pushMessage = getMessages();
                RuntimeNetworkController rtNetworkController = getRuntimeNetworkController();
                SimplePreferenceManager prefMan = getSimplePreferenceManager();

                // Nothing is cached until the context, messages, runtime controller and simple
                // preference manager all exist. A call made before the application context is set
                // returns null, and a later call tries again. Any exception, including one from
                // the getters above, is logged and gives null.
                if (cloudMessagingManager == null &&
                    ctx != null &&
                    pushMessage != null &&
                    rtNetworkController != null &&
                    prefMan != null) {
                    cloudMessagingManager =
                        new CloudMessagingManager(ctx, rtNetworkController, pushMessage);
                }

                return cloudMessagingManager;

            } catch (Exception error) {
                QuatatoLogger.errorLog(error);
                return null;
            }
        }

        @Override
        public synchronized OkHttpClient getDesignTimeHttpClient() {

            // Built once and then shared by every Retrofit instance made through
            // getRetrofit2(false). The interceptors and authenticator are given the process-wide
            // state store here.
            if (designTimeClient == null) {
                HttpLoggingInterceptor networkLogger =
                    new HttpLoggingInterceptor(s -> QuatatoLogger.log(QuatatoLogger.DEBUG_LEVEL, s));
                networkLogger.setLevel(QuatatoLogger.getAppropriateNetworkLoggingLevel());

                // OkHttp runs application interceptors in the order they are added, so the logger
                // sees each request after the meta-information, token and redirect interceptors
                // have changed it. The authenticator is consulted only when a response comes back
                // 401.
                designTimeClient =
                    OkHttpSecurity.configureTls(
                            new OkHttpClient
                                .Builder()
                                .connectTimeout(15, ServiceConstants.TIME_UNIT)
                                .readTimeout(15, ServiceConstants.TIME_UNIT)
                                .addInterceptor(RequestInterceptorsFactory
                                                    .getDesignTimeRequestInterceptor())
                                .addInterceptor(new OneAddMetaInformationInterceptor())
                                .addInterceptor(getAuthenticationTokenInterceptor())
                                .addInterceptor(getRedirectInterceptor())
                                .addInterceptor(new SocketTimeoutInterceptor())
                                .addInterceptor(networkLogger)
                                .authenticator(getRetryAuthenticator())).build();
            }

            return designTimeClient;
        }

        /**
         * Android keeps one SharedPreferences object per name within a process, so repeated calls
         * with the same name share state. Returns null when no context is set or the lookup
         * throws.
         */
        @Override
        public SharedPreferences getSharedPreferencesByName(String prefsName) {

            try {
                Context ctx = getApplicationContext();
                if (ctx == null) {
                    return null;
                }

                return ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

            } catch (Exception error) {
                QuatatoLogger.errorLog(error);
                return null;
            }
        }

        @Override
        public OptOut getOptOut() {
            // A new opt-out on each call over a fresh preference manager; null without a context.
            SimplePreferenceManager smpPrefMan = getSimplePreferenceManager();

            if (smpPrefMan != null) {
                return new SharedPreferenceOptOut(smpPrefMan);
            } else {
                return null;
            }
        }

        /**
         * A new instance on each call, built over whatever context is set at that moment.
         */
        @Override
        public NetworkConnection getNetworkConnection() {
            Context ctx = getApplicationContext();
            return new AndroidNetworkConnection(ctx);
        }

        /**
         * A new monitor on each call; null while no context is set.
         */
        @Override
        public ConnectionNetworkMonitor getConnectionNetworkMonitor() {
            if (getApplicationContext() != null) {
                final Context applicationContext = getApplicationContext();
                return new ConnectionNetworkMonitor(applicationContext);
            } else {
                return null;
            }
        }

        @Override
        public TouchpointsRepository getTouchpointsRepository() {

            try {
                // false selects the design-time client. Any failure, including a Retrofit base URL
                // error, is logged and gives null.
                Retrofit retrofit = getRetrofit2(false);
                if (retrofit != null) {
                    Retrofit2TouchpointsService touchpointsService =
                        retrofit.create(Retrofit2TouchpointsService.class);
                    return new Retrofit2TouchpointsRepository(touchpointsService);
                } else {
                    return null;
                }
            } catch (Exception error) {
                QuatatoLogger.errorLog(error);
                return null;
            }
        }

        @Override
        public com.quatato.android.services.security.SecurityManager getSecurityManager() {
            // A new security manager on each call, built over the current context.
            return new AndroidSecurityManager(getApplicationContext());
        }

        /**
         * getAndroidMessages already logs and returns null on failure; this catch adds the
         * messaging error code for anything that still escapes.
         */
        public synchronized PushMessage getMessages() {
            try {
                return getAndroidMessages();
            } catch (Exception error) {
                QuatatoLogger.errorLog(error, MessagingCode.GET_ERROR);
                return null;
            }
        }

        @Override
        public synchronized Gson getGson() {
            if (gson == null) {
                gson = new Gson();
            }
            return gson;
        }

        @Override
        public synchronized AuthHashUtil getAuthHashUtil() {
            // The context is held through a WeakReference, so this cached object does not keep the
            // context alive by itself.
            if (authHashUtil == null) {
                authHashUtil = new AuthHashUtil(getSimplePreferenceManager(),
                    new WeakReference<>(getApplicationContext()));
            }
            return authHashUtil;
        }

        /**
         * Same TLS setup, timeouts and first two interceptors as the design-time client, but with
         * no token interceptor, redirect interceptor, logger or authenticator. Requests sent
         * through it carry no token from the state store and never reach RetryAuthenticator on a
         * 401.
         */
        private synchronized OkHttpClient getRetryClient() {

            if (retryClient == null) {

                retryClient =
                    OkHttpSecurity
                        .configureTls(new OkHttpClient
                                          .Builder()
                                          .connectTimeout(15, ServiceConstants.TIME_UNIT)
                                          .readTimeout(15, ServiceConstants.TIME_UNIT)
                                          .addInterceptor(RequestInterceptorsFactory
                                                              .getDesignTimeRequestInterceptor())
                                          .addInterceptor(new OneAddMetaInformationInterceptor())
                                          .addInterceptor(new SocketTimeoutInterceptor())).build();
            }

            return retryClient;
        }

        @Override
        public synchronized One getQuatatoOne() {

            if (quatatoOne == null) {
                quatatoOne = new One();
            }

            return quatatoOne;
        }

        /**
         * A new instance on every call, unlike getPreferencesManager, which caches one. Both are
         * SimplePreferenceManagerImpl over the application context.
         */
        @Override
        public SimplePreferenceManager getSimplePreferenceManager() {
            Context ctx = getApplicationContext();
            if (ctx != null) {
                return new SimplePreferenceManagerImpl(ctx);
            } else {
                return null;
            }
        }

        @Override
        public ClientGrantType getClientGrantType() {
            // Uses the design-time client, with its token interceptor and authenticator.
            OneClientAuthentication oneClientAuthentication = getRetrofit2OneClientAuthentication(false);
            if (oneClientAuthentication != null) {
                return new Retrofit2ClientGrantType(oneClientAuthentication,
                    getStateStore());
            } else {
                return null;
            }
        }

        @Override
        public ClientGrantType getRetryClientGrantType() {
            // Uses the retry client, which sends no token and has no authenticator.
            OneClientAuthentication oneClientAuthentication = getRetrofit2OneClientAuthentication(true);
            if (oneClientAuthentication != null) {
                return new Retrofit2ClientGrantType(oneClientAuthentication,
                    getStateStore());
            } else {
                return null;
            }
        }

        /**
         * Builds a new Retrofit on each call but reuses the cached OkHttp clients. The base URL is
         * read from the state store every time, so a changed instance URL takes effect on the next
         * call. Retrofit throws IllegalArgumentException for a URL it cannot parse or whose path
         * does not end in "/". getTouchpointsRepository catches that, while the two grant-type
         * getters pass it on to their caller.
         */
        private Retrofit getRetrofit2(boolean useRetryClient) {

            String thinstanceUrl = ConfigurationSelectors.getThinstanceUrl(getStateStore().getState());

            // A null or empty URL is logged and yields null instead of an exception, and every
            // getter built on this method then returns null as well.
            if (thinstanceUrl == null || thinstanceUrl.isEmpty()) {

                QuatatoLogger.errorLog(RetrofitCode.MISSING_THINSTANCE);
                return null;

            } else {

                Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(thinstanceUrl)
                    .client(useRetryClient ? getRetryClient() : getDesignTimeHttpClient())
                    .addConverterFactory(GsonConverterFactory.create()).build();

                return retrofit;
            }
        }

        private OneClientAuthentication getRetrofit2OneClientAuthentication(boolean unauthorizedTokenRetry) {
            Retrofit retrofit = getRetrofit2(unauthorizedTokenRetry);
            if (retrofit != null) {
                return retrofit.create(OneClientAuthentication.class);
            } else {
                return null;
            }
        }

        /**
         * One's quatatoContext is itself the activity interactions object.
         */
        @Override
        public OneActivityInteractions getActivityInteractions() {
            try {
                return getQuatatoOne().quatatoContext;
            } catch (Exception error) {
                QuatatoLogger.errorLog(error);
                return null;
            }
        }

        /**
         * Errors are logged and give null rather than propagating.
         */
        @Override
        public BaseResponse getCachedResponseForInteraction(String affordanceId) {
            try {
                return getQuatatoOne()
                    .quatatoContext
                    .getCachedTrackInteractionResponse(affordanceId);
            } catch (Exception error) {
                QuatatoLogger.errorLog(error);
                return null;
            }
        }

        /**
         * Falls back to an empty list rather than null, so callers can iterate without a null
         * check.
         */
        @Override
        public List<View> getInteractionRootViews() {
            try {
                return getQuatatoOne().quatatoContext.getInteractionViews();
            } catch (Exception error) {
                QuatatoLogger.errorLog(error);
                return new ArrayList<>();
            }
        }

        @Override
        public synchronized PreferenceManager getPreferencesManager() {

            // A construction error is logged and returns null without caching, so a later call
            // tries again.
            if (preferenceManager == null) {
                try {
                    preferenceManager = new SimplePreferenceManagerImpl(
                        getApplicationContext());
                } catch (Exception error) {
                    QuatatoLogger.errorLog(error);
                    return null;
                }
            }

            return preferenceManager;
        }

        @Override
        public OneActivityInteractions getOnScreenInteractions() {
            try {
                return getQuatatoOne().quatatoContext.getOnScreenInteractions();
            } catch (Exception error) {
                QuatatoLogger.errorLog(error);
                return null;
            }
        }

        @Override
        public boolean oneExists() {
            // getQuatatoOne creates One on first use and never returns null, so this is true
            // unless constructing One throws.
            return getQuatatoOne() != null;
        }

        /**
         * The cloud messaging manager also acts as the push event handler, so this is null
         * whenever that manager cannot be built.
         */
        @Override
        public PushMessagingEventHandler getPushMessagingEventHandler() {
            return getCloudMessagingManager();
        }

        @Override
        public NotificationResponseSender getNotificationResponseSender() {
            // Goes through the static accessor rather than this instance, so when a test delegate
            // is installed this returns that delegate's runtime controller.
            return OneInternalProvider.getRuntimeNetworkController();
        }

        /**
         * Errors are logged and treated as the app being in the foreground.
         */
        @Override
        public boolean isAppInBackground() {
            try {
                return getQuatatoOne()
                    .quatatoContext
                    .isAppInBackground();
            } catch (Exception error) {
                QuatatoLogger.errorLog(error);
                return false;
            }
        }

        private Authenticator getRetryAuthenticator() {
            return new RetryAuthenticator(getStateStore());
        }

        private Interceptor getAuthenticationTokenInterceptor() {
            return new AuthenticationTokenInterceptor(getStateStore());
        }

        private Interceptor getRedirectInterceptor() {
            return new RedirectInterceptor(getStateStore());
        }

        @Override
        public SdkExtraParams getExtraParameters() {
            try {
                return getQuatatoOne().sdkExtraParamsStore;
            } catch (Exception error) {
                QuatatoLogger.errorLog(error);
                return null;
            }
        }

        /**
         * Read from the activity lifecycle part of the state store. Errors are logged and give
         * null.
         */
        @Override
        public Activity getOnScreenActivity() {
            try {
                return ActivityLifecycleSelectors.getOnScreenActivity(getStateStore().getState());
            } catch (Exception error) {
                QuatatoLogger.errorLog(error);
                return null;
            }
        }

        /**
         * A new adapter on each call.
         */
        @Override
        public  AdminModeWebCache getAdminModeWebCache() {
            return new DefaultModeWebCacheAdapter();
        }

        @Override
        public HighlightDrawer getHighlightDrawer() {
            return HighlightDrawer.getInstance();
        }

        public OneInteractionElementsPath getOneInteractionElementsPath() {
            return OneInteractionElementsPath.getInstance();
        }

        /**
         * The process-wide state store. Every presenter, binder, interceptor and authenticator
         * built here is handed this same store.
         */
        public Store<QuatatoState> getStateStore() {
            return QuatatoStateStore.INSTANCE.getSTATE_STORE();
        }

        @Override
        public synchronized NotificationManagerBase getNotificationManager() {
            // Cached, so every runtime controller and caller shares one notification manager.
            if (notificationManager == null) {
                notificationManager = new NotificationManager();
            }
            return notificationManager;
        }

        @Override
        public OneDesignTimeApi getOneDesignTimeApi() {
            return TransportImplFactory.getDesignTimeServiceApi();
        }

        /**
         * Cached only once the preference manager, offline manager and queue manager are all
         * available; until then each call returns null and tries again. For example, with no
         * application context there is no SQLite database. getOfflineInteractionsDAO then returns
         * null, so getOfflineInteractionsManager returns null and this returns null too.
         */
        @Override
        public synchronized RuntimeNetworkController getRuntimeNetworkController() {

            if (runtimeNetworkController == null) {
                PreferenceManager preferenceManager = getPreferencesManager();
                OfflineInteractionsManager offlineManager = getOfflineInteractionsManager();
                QueueManager qMan = getQueueManager();

                if (preferenceManager != null && offlineManager != null && qMan != null) {
                    runtimeNetworkController = new RuntimeNetworkController(getQuatatoOne().quatatoContext,
                        getPreferencesManager(), getNetworkConnection(), offlineManager, qMan, getNotificationManager());
                }
            }

            return runtimeNetworkController;
        }

        @Override
        public synchronized DesignTimeNetworkController getDesignTimeNetworkController() {

            // Cached only when the design-time API is available; otherwise returns null and is
            // retried on the next call.
            if (designTimeNetworkController == null) {
                OneDesignTimeApi oneDesignTimeApi = getOneDesignTimeApi();

                if (oneDesignTimeApi != null) {
                    designTimeNetworkController =
                            new DesignTimeNetworkController(getNetworkConnection(), oneDesignTimeApi);
                }
            }

            return designTimeNetworkController;
        }

        @Override
        public synchronized OfflineInteractionsManager getOfflineInteractionsManager() {

            // Cached only once both a DAO and a queue manager exist, so it needs the application
            // context for the database.
            if (offlineInteractionsManager == null) {
                OfflineInteractionsDAO offlineInteractionsDAO = getOfflineInteractionsDAO();
                QueueManager qMan = getQueueManager();

                if (offlineInteractionsDAO != null && qMan != null) {
                    offlineInteractionsManager = new OfflineInteractions(offlineInteractionsDAO, qMan, getStateStore());
                }
            }

            return offlineInteractionsManager;
        }

        /**
         * Uses One's context as the activity interactions and asks the transport factory for a
         * runtime service API. It is cached only once those and the preference manager are
         * non-null, and otherwise returns null and retries.
         */
        @Override
        public synchronized QueueManager getQueueManager() {
            if (queueManager == null) {
                OneActivityInteractions activityInteractions = getActivityInteractions();
                PreferenceManager preferencesManager = getPreferencesManager();
                OneRuntimeServiceApi oneRuntimeServiceApi = getOneRuntimeServiceApi();

                if (activityInteractions != null && preferencesManager != null && oneRuntimeServiceApi != null) {
                    queueManager = new QueueManager(oneRuntimeServiceApi, activityInteractions, getStateStore());
                }
            }
            return queueManager;
        }

        /**
         * Asks the transport factory on every call, passing the running SDK level.
         */
        @Override
        public OneRuntimeServiceApi getOneRuntimeServiceApi() {
            return TransportImplFactory.getRuntimeServiceApi(Build.VERSION.SDK_INT);
        }

        /**
         * Cached, so registering and unregistering lifecycle callbacks always refer to the same
         * object.
         */
        public synchronized Application.ActivityLifecycleCallbacks getAndroidLifecycleStateBinder() {
            if (androidLifecycleStateBinder == null) {
                androidLifecycleStateBinder = new AndroidLifecycleStateBinder(getStateStore());
            }

            return androidLifecycleStateBinder;

        }

        @Override
        public LoginPresenter getLoginPresenter() {
            return new LoginPresenterImpl(getStateStore());
        }

        private PreviewPanelPresenter getPreviewPanelPresenter() {
            return new StateConnectedPreviewPanelPresenter(getStateStore());
        }

        private PokerchipPresenter getPokerchipPresenter() {
            return new StateConnectedPokerchipPresenter(getStateStore());
        }

        /**
         * The view managers are process-wide singletons, so every caller shares their state.
         */
        @Override
        public ViewInstanceManager getPokerchipViewManager() {
            return PokerchipViewManager.INSTANCE;
        }

        @Override
        public ViewInstanceManager getPreviewPanelViewManager() {
            return PreviewPanelViewManager.INSTANCE;
        }

        /**
         * Throws NullPointerException when no context is set; that is logged and returns null.
         */
        @Override
        public WindowManager getApplicationWindowManager() {
            try {
                return (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            } catch (Exception error) {
                QuatatoLogger.errorLog(error);
                return null;
            }
        }

        @Override
        public ViewInstanceManager getHighlighterManager() {
            return HighlighterManager.INSTANCE;
        }

        @Override
        public ViewInstanceManager getPopOverManager() {
            return PopOverManager.INSTANCE;
        }

        /**
         * Cached, so registering and unregistering component callbacks always refer to the same
         * object.
         */
        @Override
        public synchronized ComponentCallbacks2 getPhoneConfigurationStateBinder() {
            if (phoneConfigurationStateBinder == null) {
                phoneConfigurationStateBinder = new PhoneConfigurationStateBinder(getStateStore());
            }

            return phoneConfigurationStateBinder;
        }

        /**
         * A new view and presenter on each call, both connected to the shared state store.
         */
        @Override
        public PokerchipView getPokerchipView() {
            return new Pokerchip(getPokerchipPresenter());
        }

        /**
         * A new view and presenter on each call, both connected to the shared state store.
         */
        @Override
        public PreviewPanelView getPreviewPanelView() {
            return new PreviewPanel(getPreviewPanelPresenter());
        }

        @Override
        public WritableDataSource<AllowedInteractions, AllowedInteractionsDataSourceKey>
            getAllowedInteractionsLocalDataSource() {
            // A new local data source on each call, over the cached preferences.
            return new SharedPreferencesDataSource(getPreferences());
        }

        /**
         * A new ServerDataSource on each call, over the cached service interface provider's API.
         */
        @Override
        public synchronized ReadableDataSource<AllowedInteractions, AllowedInteractionsDataSourceKey>
            getAllowedInteractionsRemoteDataSource() {
            return new ServerDataSource(getAllowedInteractionsApi());
        }

        private AllowedInteractionsApi getAllowedInteractionsApi() {
            return getServiceInterfaceProvider().getAllowedInteractionsApi();
        }

        /**
         * Cached once built; the allowed-interactions API is always taken from this shared
         * instance.
         */
        public synchronized ServiceInterfaceProvider getServiceInterfaceProvider() {
            if (serviceInterfaceProvider == null) {
                serviceInterfaceProvider = new ServiceInterfaceProviderImpl(getStateStore());
            }
            return serviceInterfaceProvider;
        }

        /**
         * Cached once a context is available; null before that. Errors are logged and return null.
         */
        @Override
        public synchronized Preferences getPreferences() {
            try {
                if (preferences == null) {
                    Context context = getApplicationContext();

                    if (context != null) {
                        preferences = new AndroidPreferences(context);
                    }
                }

                return preferences;
            } catch (Exception error) {
                QuatatoLogger.errorLog(error);
                return null;
            }
        }

        /**
         * A new migrations wrapper on each call around remember-me data kept in the shared
         * preferences. Returns null without preferences or a context.
         */
        public RememberMe getRememberMe() {
            try {
                Preferences prefs = getPreferences();
                Context ctx = getApplicationContext();

                if (prefs != null && ctx != null) {
                    SharedPreferencesRememberMe sharedPreferencesRememberMe = new SharedPreferencesRememberMe(prefs);

                    return new SharedPreferencesRememberMeMigrations(ctx, sharedPreferencesRememberMe);
                }

                return null;
            } catch (Exception error) {
                QuatatoLogger.errorLog(error);
                return null;
            }
        }

        /**
         * A new migrations wrapper on each call around credentials kept in the shared preferences;
         * errors are logged and give null.
         */
        @Override
        public Credentials getCredentials() {
            try {
                Preferences prefs = getPreferences();
                Context ctx = getApplicationContext();

                if (preferences != null && ctx != null) {
                    SharedPreferencesCredentials sharedPreferencesCreds = new SharedPreferencesCredentials(prefs);

                    return new SharedPreferencesCredentialsMigrations(ctx, sharedPreferencesCreds);
                }

                return null;
            } catch (Exception error) {
                QuatatoLogger.errorLog(error);
                return null;
            }
        }

        @Override
        public PushTokenStore getPushTokenStore() {
            try {
                return getAndroidMessages();
            } catch (Exception error) {
                QuatatoLogger.errorLog(error);
                return null;
            }
        }

        @Override
        public MessagingStore getMessagingStore() {
            try {
                return getAndroidMessages();
            } catch (Exception error) {
                QuatatoLogger.errorLog(error);
                return null;
            }
        }

        /**
         * Cached once built; construction errors are logged and return null.
         */
        @Override
        public synchronized IdentityTransferUriService getIdentityTransferUriService() {
            try {
                if (identityTransferUriService == null) {
                    identityTransferUriService = new StateAwareIdentityTransferUriService(getStateStore());
                }

                return identityTransferUriService;
            } catch (Exception error) {
                QuatatoLogger.errorLog(error);
                return null;
            }
        }
    }
}
