/*
 * Builds and wires the app's object graph: a root component that holds the application-wide
 * providers, plus nested builder and implementation pairs for the retained-activity, activity,
 * fragment, service and view-model scopes. Each scope object keeps a reference to the root and
 * reaches shared objects through the root's provider fields. Those fields wrap an integer-keyed
 * SwitchingProvider whose get() constructs the object for its id. All but the worker-factory
 * provider use DoubleCheck, so the database, DAOs, repositories, preferences, analytics and ads
 * manager are each built once, on the first get(), and then reused. Each builder requires its
 * Android object before build(), and view models are built fresh on each request through
 * ViewModelCImpl's class-name-keyed providers.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyradex.appblocker.MainViewModel;
import com.cyradex.appblocker.data.AppDatabase;
import com.cyradex.appblocker.data.local.worker.ResetLaunchCountWorker;
import com.cyradex.appblocker.service.AppBlockerService;
import com.cyradex.appblocker.ui.accessibility.ScreenBlockViewModel;
import com.cyradex.appblocker.ui.applist.AppListViewModel;
import com.cyradex.appblocker.ui.deletedata.DeleteDataVM;
import com.cyradex.appblocker.ui.home.HomeViewModel;
import com.cyradex.appblocker.ui.onboarding.OnboardingViewModel;
import com.cyradex.appblocker.ui.profiles.createprofile.CreateProfileViewModel;
import com.cyradex.appblocker.ui.profiles.list.ProfilesViewModel;
import com.cyradex.appblocker.ui.settings.SettingsViewModel;

import com.google.firebase.analytics.AnalyticsKt;
import blockedapps.BlockedAppsDao;
import n7.AppInfoSource;
import app.service.ServiceController;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import com.google.firebase.FirebaseApp;
import helpers.AnalyticsReporter;
import holder.AdHolder;
import h4.ScheduleHelper;
import dagger.hilt.android.internal.Contexts;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import javax.inject.Provider;
import modules.AppModule;
import ads.AdsManager;
import data.prefs.DataStorePrefs;
import profile.store.ProfileDao;
import data.repository.AppsRepositoryImpl;
import data.repository.ProfilesRepositoryImpl;
import dagger.hilt.android.ActivityRetainedLifecycle;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.MapBuilder;
import system.SystemServices;
import tracking.Tracker;
import k3.ContextHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.app.Service;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.LazyClassKeyMap;
import java.util.HashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

// Hilt: Generated component implementation.
public final class AppComponentImpl extends SingletonComponentBase {
  /**
   * Read only by root SwitchingProvider cases 2, 3 and 5, which require it to be non-null before
   * they build.
   */
  public final AppModule appModule;

  /**
   * Source of the application Context; every case that needs a Context gets it through
   * ApplicationContextModule_ProvideContextFactory.provideContext on this wrapper.
   */
  public final ApplicationContextModule contextWrapper;

  /**
   * Only null-checked, by root SwitchingProvider case 6, before the process-wide analytics
   * instance is returned.
   */
  public final AppModule analyticsModule;

  /**
   * Equal to this; it is passed into every nested builder, component and provider so they can read
   * the root's provider fields.
   */
  public final AppComponentImpl selfComponent;

  /**
   * Case 3. It is cached by DoubleCheck, so the Room database is built once and both DAO cases
   * read the same instance.
   */
  public Provider<AppDatabase> databaseProvider;

  /**
   * Case 2: the ProfileDao taken from the shared database, which feeds ProfilesRepositoryImpl in
   * case 1.
   */
  public Provider<ProfileDao> blockRuleDaoProvider;

  /**
   * Case 1: the single ProfilesRepositoryImpl, used by the service controller, the reset worker,
   * CreateProfileViewModel and ProfilesViewModel.
   */
  public Provider<ProfilesRepositoryImpl> repositoryProvider;

  /**
   * Case 0: the WorkerAssistedFactory for ResetLaunchCountWorker, typed as Object because it goes
   * into the map that workerFactory() builds.
   */
  public Provider<Object> workerFactoryProvider;

  /**
   * Case 5: the BlockedAppsDao from the shared database, which feeds AppsRepositoryImpl in case 4.
   */
  public Provider<BlockedAppsDao> profileDaoProvider;

  /**
   * Case 4: the single AppsRepositoryImpl, used by the service controller and by the app-list,
   * create-profile, home and screen-block view models.
   */
  public Provider<AppsRepositoryImpl> profileRepositoryProvider;

  /**
   * Case 6: returns the FirebaseAnalytics instance that case 6 also caches process-wide in
   * AnalyticsKt.
   */
  public Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Case 7: one DataStorePrefs shared by the service controller and most view models.
   */
  public Provider<DataStorePrefs> preferenceStoreProvider;

  /**
   * Case 8: one AdsManager, which each ads-using view model wraps in its own new AdHolder.
   */
  public Provider<AdsManager> adsManagerProvider;

  /**
   * Nothing is built here; each SwitchingProvider constructs its object only on the first get().
   * Every field must be assigned before any get() runs, because the cases read one another's
   * fields: for example, case 1 reads blockRuleDaoProvider, whose case 2 reads databaseProvider.
   */
  public AppComponentImpl(
      ApplicationContextModule contextWrapper,
      AppModule appModuleParam,
      AppModule analyticsModuleParam) {
    this.selfComponent = this;
    this.appModule = appModuleParam;
    this.contextWrapper = contextWrapper;
    this.analyticsModule = analyticsModuleParam;
    // DoubleCheck caches under a lock, so the first get() from any thread builds the database and
    // every later call returns that same instance.
    this.databaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(selfComponent, 3));
    this.blockRuleDaoProvider = DoubleCheck.provider(new SwitchingProvider<ProfileDao>(selfComponent, 2));
    this.repositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfilesRepositoryImpl>(selfComponent, 1));
    // A raw SwitchingProvider is neither a SingleCheck nor a DoubleCheck, so the check below
    // always takes the SingleCheck.provider branch and the factory is cached after the first
    // get().
    Provider workerFactorySource = new SwitchingProvider<>(selfComponent, 0);
    // Wrap in a single-check cache unless the provider already caches.
    this.workerFactoryProvider = !(workerFactorySource instanceof SingleCheck) && !(workerFactorySource instanceof DoubleCheck)
        ? SingleCheck.provider(workerFactorySource) : workerFactorySource;
    this.profileDaoProvider = DoubleCheck.provider(new SwitchingProvider<BlockedAppsDao>(selfComponent, 5));
    this.profileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppsRepositoryImpl>(selfComponent, 4));
    this.firebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalytics>(selfComponent, 6));
    this.preferenceStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStorePrefs>(selfComponent, 7));
    this.adsManagerProvider = DoubleCheck.provider(new SwitchingProvider<AdsManager>(selfComponent, 8));
  }

  @Override
  public final HiltWorkerFactory workerFactory() {
    // The map key must be the worker's fully qualified class name, because workers are looked up
    // by that name. ResetLaunchCountWorker is the only entry, so no other worker class gets an
    // assisted factory from this map.
    Map map = Collections.singletonMap("com.cyradex.appblocker.data.local.worker.ResetLaunchCountWorker", workerFactoryProvider);
    return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(map);
  }

  @Override
  public final Set<Boolean> getDisableFragmentGetContextFix() {
    // No binding contributes a value, so the set is empty and the fragment getContext fix flag
    // stays at its default.
    return Collections.<Boolean>emptySet();
  }

  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a fresh builder tied to this root; a component is created only when that
    // builder's build() is called.
    return new ActivityRetainedCBuilder(selfComponent);
  }

  @Override
  public final ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(selfComponent);
  }

  /**
   * The body is empty, so the call from BaseApplication.onCreate sets nothing on the application.
   */
  @Override
  public final void injectAppBlockerApp() {

  }

  /**
   * Needs fragment() before build(); otherwise build() throws a NullPointerException with the
   * "fragment must be set" message. The FragmentCImpl it returns keeps only the activity
   * component, not the fragment.
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public Fragment fragment;

    public final AppComponentImpl selfComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public FragmentCBuilder(AppComponentImpl selfComponent,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.selfComponent = selfComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public final FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Objects.requireNonNull(fragment);
      return this;
    }

    @Override
    public final FragmentComponent build() {
      Objects.requireNonNull(fragment, "fragment must be set");
      return new FragmentCImpl(activityCImpl);
    }
  }

  /**
   * Every inject method here is empty, so fragments receive no fields from this component. Its
   * only working member delegates view-model factories to the parent activity component.
   */
  public static final class FragmentCImpl extends ActivityComponentBase {
    public final ActivityCImpl activityCImpl;

    public FragmentCImpl(ActivityCImpl activityCImpl) {
      this.activityCImpl = activityCImpl;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments therefore use the same set of view-model classes as their activity. Each call
      // builds a new InternalFactoryFactory through ActivityCImpl.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public final void injectAppListFragment() {
    }

    @Override
    public final void injectDeleteDataFragment() {
    }

    @Override
    public final void injectHomeFragment() {
    }

    @Override
    public final void injectFragment() {
    }

    @Override
    public final void injectAdsInfoFragment() {
    }

    @Override
    public final void injectOnboardingOneFragment() {
    }

    @Override
    public final void injectOnboardingTwoFragment() {
    }

    @Override
    public final void injectOnboardingThreeFragment() {
    }

    @Override
    public final void injectOnboardingFourFragment() {
    }

    @Override
    public final void injectCreateProfileFragment() {
    }

    @Override
    public final void injectProfileListFragment() {
    }

    @Override
    public final void injectSettingsFragment() {
    }

    @Override
    public final void injectSchedulesFragment() {
    }

    @Override
    public final void injectStatisticsFragment() {
    }

    @Override
    public final void injectAboutFragment() {
    }

    @Override
    public final void inject() {
    }
  }

  /**
   * build() needs savedStateHandleHolder to have been set, and throws a NullPointerException with
   * that message if it was not.
   */
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponentImpl selfComponent;

    public ActivityRetainedCBuilder(AppComponentImpl selfComponent) {
      this.selfComponent = selfComponent;
    }

    // Required by Hilt's builder contract; no binding of the retained component reads it.
    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public final ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      this.savedStateHandleHolder = Objects.requireNonNull(holder);
      return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
      Objects.requireNonNull(savedStateHandleHolder, "savedStateHandleHolder must be set");
      return new ActivityRetainedCImpl(selfComponent);
    }
  }

  /**
   * Owns the retained lifecycle and hands out activity builders linked to itself, so every
   * activity component built from it shares this parent.
   */
  public static final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {
    /**
     * Alias of this, passed to each ActivityCBuilder so that activity and view-model components
     * share this retained parent.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public final AppComponentImpl selfComponent;

    /**
     * DoubleCheck makes getActivityRetainedLifecycle return the same RetainedLifecycleImpl for the
     * whole life of this component.
     */
    public Provider managerProvider;

    public ActivityRetainedCImpl(AppComponentImpl selfComponent) {
      this.selfComponent = selfComponent;
      this.managerProvider = DoubleCheck.provider(new SwitchingProvider<>());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(selfComponent, activityRetainedCImpl);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast holds because the nested SwitchingProvider only ever returns a
      // RetainedLifecycleImpl, which implements ActivityRetainedLifecycle.
      return (ActivityRetainedLifecycle) managerProvider.get();
    }

    /**
     * Has one case, so it needs no id. Each get() makes a new RetainedLifecycleImpl, and only the
     * DoubleCheck wrapper in the constructor reduces that to one per component.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        return (T) new RetainedLifecycleImpl();
      }
    }
  }

  /**
   * Needs service() before build(). The service itself is not passed on, because ServiceCImpl
   * needs only the root.
   */
  public static final class ServiceCBuilder implements ServiceComponentBuilder {
    public final AppComponentImpl selfComponent;

    public ServiceCBuilder(AppComponentImpl selfComponent) {
      this.selfComponent = selfComponent;
    }

    public Service service;

    @Override
    public final ServiceCBuilder service(Service service) {
      this.service = Objects.requireNonNull(service);
      return this;
    }

    @Override
    public final ServiceComponent build() {
      Objects.requireNonNull(service, "service must be set");
      return new ServiceCImpl(selfComponent);
    }
  }

  public static final class ServiceCImpl extends ServiceComponentBase {
    public final AppComponentImpl selfComponent;

    public ServiceCImpl(AppComponentImpl selfComponent) {
      this.selfComponent = selfComponent;
    }

    @Override
    public final void injectAppBlockerService(AppBlockerService appBlockerService) {
      // Builds a new ServiceController for each injection from the shared preferences, both shared
      // repositories and a new SystemServices over the application Context. It is assigned
      // straight into the service's field, so this call must run before the service reads
      // serviceController.
      appBlockerService.serviceController = new ServiceController(selfComponent.preferenceStoreProvider.get(), selfComponent.profileRepositoryProvider.get(), selfComponent.repositoryProvider.get(),
          new SystemServices(ApplicationContextModule_ProvideContextFactory.provideContext(selfComponent.contextWrapper)));
    }
  }

  /**
   * Needs activity() before build(), which throws a NullPointerException otherwise; the activity
   * itself is not handed to ActivityCImpl.
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public Activity activity;

    public final AppComponentImpl selfComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCBuilder(AppComponentImpl selfComponent,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.selfComponent = selfComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final ActivityCBuilder activity(Activity activity) {
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    @Override
    public final ActivityComponent build() {
      Objects.requireNonNull(activity, "activity must be set");
      return new ActivityCImpl(selfComponent, activityRetainedCImpl);
    }
  }

  /**
   * Its inject methods are empty; what it actually does is create the view-model factory and the
   * fragment builders for one activity.
   */
  public static final class ActivityCImpl extends ViewModelComponentBase {
    public final ActivityCImpl activityCImpl = this;

    public final AppComponentImpl selfComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCImpl(AppComponentImpl selfComponent,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.selfComponent = selfComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The application is resolved from the stored Context; a null result stops at the next line
      // with a NullPointerException carrying that message.
      Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(selfComponent.contextWrapper));
      Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
      // These nine names must match the nine keys in ViewModelCImpl.getHiltViewModelMap. The two
      // lists are written separately, so adding or removing a view model means editing both.
      List list = new ArrayList<>(9);
      list.add("com.cyradex.appblocker.ui.applist.AppListViewModel");
      list.add("com.cyradex.appblocker.ui.profiles.createprofile.CreateProfileViewModel");
      list.add("com.cyradex.appblocker.ui.deletedata.DeleteDataVM");
      list.add("com.cyradex.appblocker.ui.home.HomeViewModel");
      list.add("com.cyradex.appblocker.MainViewModel");
      list.add("com.cyradex.appblocker.ui.onboarding.OnboardingViewModel");
      list.add("com.cyradex.appblocker.ui.profiles.list.ProfilesViewModel");
      list.add("com.cyradex.appblocker.ui.accessibility.ScreenBlockViewModel");
      list.add("com.cyradex.appblocker.ui.settings.SettingsViewModel");
      // With nine names the last branch applies, giving an unmodifiable HashSet that also drops
      // any duplicate name. The empty and singleton branches matter only if the list shrinks to
      // zero or one entry.
      Set set = list.isEmpty() ? Collections.emptySet()
          : list.size() == 1 ? Collections.singleton(list.get(0))
          : Collections.unmodifiableSet(new HashSet<>(list));
      // The factory uses this builder for its view-model components, and each one it builds is
      // tied to the retained parent rather than to this activity.
      ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(selfComponent, activityRetainedCImpl);
      // Hilt keys the view models by class name and resolves the classes lazily.
      Map<String, Boolean> keys = new HashMap<>();
      // Every name maps to TRUE, so only the set of keys carries information.
      for (Object name : set) {
        keys.put((String) name, Boolean.TRUE);
      }
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(keys), viewModelCBuilder);
    }

    @Override
    public final void injectScreenBlockActivity() {

    }

    @Override
    public final void inject() {

    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call returns a new builder that carries this activity component; FragmentCImpl later
      // uses it for view-model factories.
      return new FragmentCBuilder(selfComponent, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Both savedStateHandle and viewModelLifecycle must be set before build(), and each missing one
   * fails with its own NullPointerException message. Only the handle is passed on to
   * ViewModelCImpl.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;

    public final AppComponentImpl selfComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCBuilder(AppComponentImpl selfComponent,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.selfComponent = selfComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    // Required by Hilt's builder contract; no view model here takes the lifecycle.
    public ViewModelLifecycle viewModelLifecycle;

    @Override
    public final ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Objects.requireNonNull(handle);
      return this;
    }

    @Override
    public final ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
      this.viewModelLifecycle = Objects.requireNonNull(lifecycle);
      return this;
    }

    @Override
    public final ViewModelComponent build() {
      Objects.requireNonNull(savedStateHandle, "savedStateHandle must be set");
      Objects.requireNonNull(viewModelLifecycle, "viewModelLifecycle must be set");
      return new ViewModelCImpl(selfComponent, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Holds one SavedStateHandle and nine unscoped providers, so each get() builds a new view model,
   * while shared dependencies come from the root's cached providers.
   */
  public static final class ViewModelCImpl extends FragmentComponentBase {
    public final AppComponentImpl selfComponent;

    public final SavedStateHandle savedStateHandle;

    public SwitchingProvider appListViewModelProvider;

    public SwitchingProvider createProfileViewModelProvider;

    public SwitchingProvider deleteDataVMProvider;

    public SwitchingProvider homeViewModelProvider;

    public SwitchingProvider mainViewModelProvider;

    public SwitchingProvider onboardingViewModelProvider;

    public SwitchingProvider profilesViewModelProvider;

    public SwitchingProvider screenBlockViewModelProvider;

    public SwitchingProvider settingsViewModelProvider;

    public ViewModelCImpl(AppComponentImpl selfComponent,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.selfComponent = selfComponent;
      this.savedStateHandle = savedStateHandleParam;
      // Ids 0 to 8 select the matching case in the nested SwitchingProvider.get, so the id and the
      // class given here must agree with the case there.
      this.appListViewModelProvider = new SwitchingProvider<AppListViewModel>(selfComponent, this, 0);
      this.createProfileViewModelProvider = new SwitchingProvider<CreateProfileViewModel>(selfComponent, this, 1);
      this.deleteDataVMProvider = new SwitchingProvider<DeleteDataVM>(selfComponent, this, 2);
      this.homeViewModelProvider = new SwitchingProvider<HomeViewModel>(selfComponent, this, 3);
      this.mainViewModelProvider = new SwitchingProvider<MainViewModel>(selfComponent, this, 4);
      this.onboardingViewModelProvider = new SwitchingProvider<OnboardingViewModel>(selfComponent, this, 5);
      this.profilesViewModelProvider = new SwitchingProvider<ProfilesViewModel>(selfComponent, this, 6);
      this.screenBlockViewModelProvider = new SwitchingProvider<ScreenBlockViewModel>(selfComponent, this, 7);
      this.settingsViewModelProvider = new SwitchingProvider<SettingsViewModel>(selfComponent, this, 8);
    }

    /**
     * Returns a new Tracker over a new AnalyticsReporter that wraps the shared FirebaseAnalytics,
     * so each view model that takes a Tracker gets its own Tracker.
     */
    public static Tracker viewModelFactory(ViewModelCImpl viewModelCImpl) {
      return new Tracker(new AnalyticsReporter(viewModelCImpl.selfComponent.firebaseAnalyticsProvider.get()));
    }

    @Override
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // The capacity of nine matches the nine put calls. LazyClassKeyMap resolves the string keys
      // to classes only when they are used.
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(9);
      mapBuilder.put("com.cyradex.appblocker.ui.applist.AppListViewModel", appListViewModelProvider);
      mapBuilder.put("com.cyradex.appblocker.ui.profiles.createprofile.CreateProfileViewModel", createProfileViewModelProvider);
      mapBuilder.put("com.cyradex.appblocker.ui.deletedata.DeleteDataVM", deleteDataVMProvider);
      mapBuilder.put("com.cyradex.appblocker.ui.home.HomeViewModel", homeViewModelProvider);
      mapBuilder.put("com.cyradex.appblocker.MainViewModel", mainViewModelProvider);
      mapBuilder.put("com.cyradex.appblocker.ui.onboarding.OnboardingViewModel", onboardingViewModelProvider);
      mapBuilder.put("com.cyradex.appblocker.ui.profiles.list.ProfilesViewModel", profilesViewModelProvider);
      mapBuilder.put("com.cyradex.appblocker.ui.accessibility.ScreenBlockViewModel", screenBlockViewModelProvider);
      mapBuilder.put("com.cyradex.appblocker.ui.settings.SettingsViewModel", settingsViewModelProvider);
      return LazyClassKeyMap.of(mapBuilder.build());
    }

    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No view model here takes assisted arguments.
      return Collections.emptyMap();
    }

    /**
     * Dispatches on id to build one view model, reading shared dependencies from the root and the
     * handle from viewModelCImpl; an unknown id throws an AssertionError that carries the id.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponentImpl selfComponent;

      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(AppComponentImpl selfComponent,
          ViewModelCImpl viewModelCImpl, int id) {
        this.selfComponent = selfComponent;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        switch (id) {
          case 0: // com.cyradex.appblocker.ui.applist.AppListViewModel 
          // AppListViewModel is the only view model here that receives this component's
          // SavedStateHandle.
          return (T) new AppListViewModel(selfComponent.profileRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 1: // com.cyradex.appblocker.ui.profiles.createprofile.CreateProfileViewModel 
          return (T) new CreateProfileViewModel(selfComponent.profileRepositoryProvider.get(), selfComponent.repositoryProvider.get(), ViewModelCImpl.viewModelFactory(viewModelCImpl));

          case 2: // com.cyradex.appblocker.ui.deletedata.DeleteDataVM 
          // DeleteDataVM takes no dependencies.
          return (T) new DeleteDataVM();

          case 3: // com.cyradex.appblocker.ui.home.HomeViewModel 
          return (T) new HomeViewModel(selfComponent.profileRepositoryProvider.get(), selfComponent.preferenceStoreProvider.get(), ViewModelCImpl.viewModelFactory(viewModelCImpl));

          case 4: // com.cyradex.appblocker.MainViewModel 
          // MainViewModel and ScreenBlockViewModel (case 7) each get a new AdHolder around the
          // same shared AdsManager.
          return (T) new MainViewModel(selfComponent.preferenceStoreProvider.get(), new AdHolder(selfComponent.adsManagerProvider.get()));

          case 5: // com.cyradex.appblocker.ui.onboarding.OnboardingViewModel 
          return (T) new OnboardingViewModel(selfComponent.preferenceStoreProvider.get(), ViewModelCImpl.viewModelFactory(viewModelCImpl));

          case 6: // com.cyradex.appblocker.ui.profiles.list.ProfilesViewModel 
          return (T) new ProfilesViewModel(selfComponent.repositoryProvider.get());

          case 7: // com.cyradex.appblocker.ui.accessibility.ScreenBlockViewModel 
          return (T) new ScreenBlockViewModel(selfComponent.profileRepositoryProvider.get(), new AdHolder(selfComponent.adsManagerProvider.get()), selfComponent.preferenceStoreProvider.get());

          case 8: // com.cyradex.appblocker.ui.settings.SettingsViewModel 
          return (T) new SettingsViewModel(ViewModelCImpl.viewModelFactory(viewModelCImpl), selfComponent.preferenceStoreProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds the root's shared objects by id 0 to 8 and does no caching itself. A single instance
   * comes only from going through the DoubleCheck or SingleCheck fields, not from calling this
   * directly.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponentImpl selfComponent;

    public final int id;

    public SwitchingProvider(AppComponentImpl selfComponent, int id) {
      this.selfComponent = selfComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      switch (id) {
        case 0: // worker factory for ResetLaunchCountWorker 
        return (T) new WorkerAssistedFactory() {
                          @Override
                          public final ListenableWorker create(Context appContext, WorkerParameters params) {
                            // Each create call builds a new worker, and the profiles repository is
                            // fetched when the worker is made, not when the factory is made.
                            return new ResetLaunchCountWorker(appContext, params, selfComponent.repositoryProvider.get());
                          }
                        };

        case 1: // data.repository.ProfilesRepositoryImpl 
        // Runs once, through the DoubleCheck-wrapped repositoryProvider. AppInfoSource and
        // ContextHolder each take a Context from a separate provideContext call, and
        // ScheduleHelper is newly created.
        return (T) new ProfilesRepositoryImpl(selfComponent.blockRuleDaoProvider.get(), new AppInfoSource(ApplicationContextModule_ProvideContextFactory.provideContext(selfComponent.contextWrapper)), new ScheduleHelper(), new ContextHolder(ApplicationContextModule_ProvideContextFactory.provideContext(selfComponent.contextWrapper)));

        case 2: // profiledata.ProfileDao 
        {
          AppModule appModule = selfComponent.appModule;
          // Reading databaseProvider here builds the database on the first DAO request if nothing
          // has built it yet.
          AppDatabase database = selfComponent.databaseProvider.get();
          Objects.requireNonNull(appModule);
          Intrinsics.checkNotNullParameter(database, "appDatabase");
          ProfileDao profileDao = database.getProfileDao();
          // A null DAO from the database fails here, with the provider-contract message, instead
          // of later inside the repository.
          Objects.requireNonNull(profileDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) profileDao;
        }

        case 3: // com.cyradex.appblocker.data.AppDatabase 
        {
          AppModule appModule = selfComponent.appModule;
          Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(selfComponent.contextWrapper));
          Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
          Objects.requireNonNull(appModule);
          // The file name AppBlocker.db is where stored data lives, so renaming it leads Room to a
          // different, empty database file.
          RoomDatabase.Builder builder = Room.databaseBuilder(application, AppDatabase.class, "AppBlocker.db");
          // Destructive migration fallback.
          // On downgrade the schema is dropped and rebuilt, losing stored profiles and blocked
          // apps.
          builder.fallbackToDestructiveMigration();
          return (T) builder.build();
        }

        case 4: // data.repository.AppsRepositoryImpl 
        return (T) new AppsRepositoryImpl(new AppInfoSource(ApplicationContextModule_ProvideContextFactory.provideContext(selfComponent.contextWrapper)), selfComponent.profileDaoProvider.get());

        case 5: // blockedapps.BlockedAppsDao 
        {
          AppModule appModule = selfComponent.appModule;
          AppDatabase database = selfComponent.databaseProvider.get();
          Objects.requireNonNull(appModule);
          Intrinsics.checkNotNullParameter(database, "appDatabase");
          BlockedAppsDao blockedAppsDao = database.getAppDao();
          // Same null rule as case 2: a null BlockedAppsDao fails here rather than later in
          // AppsRepositoryImpl.
          Objects.requireNonNull(blockedAppsDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) blockedAppsDao;
        }

        case 6: // FirebaseAnalytics 
        {
          Objects.requireNonNull(selfComponent.analyticsModule);
          FirebaseAnalytics cached = AnalyticsKt.getANALYTICS();
          // This is double-checked locking on AnalyticsKt's lock. The unlocked check skips locking
          // once a value is set, and the check inside the lock stops two threads from both calling
          // FirebaseAnalytics.getInstance.
          if (AnalyticsKt.getANALYTICS() == null) {
            synchronized (AnalyticsKt.getLOCK()) {
              if (AnalyticsKt.getANALYTICS() == null) {
                // FirebaseApp.getInstance() with no arguments needs the default Firebase app to be
                // initialized already, or it throws.
                FirebaseApp firebaseApp = FirebaseApp.getInstance();
                AnalyticsKt.setANALYTICS(FirebaseAnalytics.getInstance(firebaseApp.getApplicationContext()));
              }
            }
          }
          // The value is read again after the block, so an instance set by another thread is the
          // one returned.
          FirebaseAnalytics analytics = AnalyticsKt.getANALYTICS();
          Intrinsics.checkNotNull(analytics);
          return (T) analytics;
        }

        case 7: // preferences.PreferenceStore 
        // A new DataStorePrefs over the application Context; it is made once because
        // preferenceStoreProvider is DoubleCheck-wrapped.
        return (T) new DataStorePrefs(ApplicationContextModule_ProvideContextFactory.provideContext(selfComponent.contextWrapper));

        case 8: // permissions.PermissionChecker 
        // A new AdsManager over the application Context; it is made once because
        // adsManagerProvider is DoubleCheck-wrapped.
        return (T) new AdsManager(ApplicationContextModule_ProvideContextFactory.provideContext(selfComponent.contextWrapper));

        // Ids outside 0 to 8 throw an AssertionError that carries the id.
        default: throw new AssertionError(id);
      }
    }
  }
}
