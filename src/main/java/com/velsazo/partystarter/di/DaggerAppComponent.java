/*
 * Builds and holds the application's object graph with hand-wired providers: a root component for
 * the application, a child component for MainActivity, and one child component per fragment type
 * that fills that fragment's injected fields. A caller seeds the builder with the PartyStarterApp
 * instance, calls build, then calls inject on the app, which gives the app a dispatching injector
 * whose only entry makes MainActivity child components. Each activity child component in turn
 * builds a dispatching injector keyed by fragment class, and each fragment child reads the shared
 * objects straight from the root's fields. Analytics, Firestore, the mappers and several
 * repositories sit behind DoubleCheck providers, so they are made once per root component and
 * shared by every child. View models are made fresh on each request through a ViewModelFactory
 * built over a class-to-provider map.
 */
package com.velsazo.partystarter.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.android.play.core.review.ReviewManager;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.functions.FirebaseFunctions;
import com.velsazo.partystarter.PartyStarterApp;
import com.velsazo.partystarter.backend.BillingWebservice;
import com.velsazo.partystarter.backend.BillingWebservice_Factory;
import com.velsazo.partystarter.database.billing.LocalBillingDb;
import com.velsazo.partystarter.mapper.main.EntityMapper;
import com.velsazo.partystarter.mapper.main.EntityMapper_Factory;
import com.velsazo.partystarter.mapper.main.ItemMapper;
import com.velsazo.partystarter.mapper.main.ItemMapper_Factory;
import com.velsazo.partystarter.repository.BillingRepository;
import com.velsazo.partystarter.repository.BillingRepository_Factory;
import com.velsazo.partystarter.repository.ContentRepository;
import com.velsazo.partystarter.repository.ContentRepository_Factory;
import com.velsazo.partystarter.repository.LanguageRepository;
import com.velsazo.partystarter.repository.LanguageRepository_Factory;
import com.velsazo.partystarter.repository.MainGamesRepository;
import com.velsazo.partystarter.repository.MainGamesRepository_Factory;
import com.velsazo.partystarter.repository.MainItemsRepository;
import com.velsazo.partystarter.repository.MainItemsRepository_Factory;
import com.velsazo.partystarter.repository.SettingItemsRepository;
import com.velsazo.partystarter.repository.SettingItemsRepository_Factory;
import com.velsazo.partystarter.ui.ContentBaseFragment_MembersInjector;
import com.velsazo.partystarter.ui.MainActivity;
import com.velsazo.partystarter.ui.atoz.AToZGameFragment;
import com.velsazo.partystarter.ui.firebase.FirebaseLogBaseFragment_MembersInjector;
import com.velsazo.partystarter.ui.help.HelpDialogFragment;
import com.velsazo.partystarter.ui.kingscup.KingsCupGameFragment;
import com.velsazo.partystarter.ui.kingscup.KingsCupGameFragment_MembersInjector;
import com.velsazo.partystarter.ui.main.MainFragment;
import com.velsazo.partystarter.ui.main.MainFragment_MembersInjector;
import com.velsazo.partystarter.ui.mostlikelyto.MostLikelyToFragment;
import com.velsazo.partystarter.ui.mostlikelyto.MostLikelyToGameFragment;
import com.velsazo.partystarter.ui.neverhaveiever.NeverHaveIEverFragment;
import com.velsazo.partystarter.ui.neverhaveiever.NeverHaveIEverGameFragment;
import com.velsazo.partystarter.ui.pack.PackFragment_MembersInjector;
import com.velsazo.partystarter.ui.partystarterclassic.PartyStarterClassicGameFragment;
import com.velsazo.partystarter.ui.premium.PremiumDialogFragment;
import com.velsazo.partystarter.ui.premium.PremiumDialogFragment_MembersInjector;
import com.velsazo.partystarter.ui.settings.SettingsFragment;
import com.velsazo.partystarter.ui.settings.SettingsFragment_MembersInjector;
import com.velsazo.partystarter.ui.settings.language.LanguageDialogFragment;
import com.velsazo.partystarter.ui.settings.language.LanguageDialogFragment_MembersInjector;
import com.velsazo.partystarter.ui.trueorfalse.TrueOrFalseFragment;
import com.velsazo.partystarter.ui.trueorfalse.TrueOrFalseGameFragment;
import com.velsazo.partystarter.ui.truthordare.TruthOrDareFragment;
import com.velsazo.partystarter.ui.truthordare.TruthOrDareGameFragment;
import com.velsazo.partystarter.util.ViewModelFactory;
import com.velsazo.partystarter.viewmodel.BillingViewModel;
import com.velsazo.partystarter.viewmodel.BillingViewModel_Factory;
import com.velsazo.partystarter.viewmodel.ContentViewModel;
import com.velsazo.partystarter.viewmodel.ContentViewModel_Factory;
import com.velsazo.partystarter.viewmodel.LanguageViewModel;
import com.velsazo.partystarter.viewmodel.LanguageViewModel_Factory;
import com.velsazo.partystarter.viewmodel.MainFragmentViewModel;
import com.velsazo.partystarter.viewmodel.MainFragmentViewModel_Factory;
import com.velsazo.partystarter.viewmodel.MainGamesViewModel;
import com.velsazo.partystarter.viewmodel.MainGamesViewModel_Factory;
import com.velsazo.partystarter.viewmodel.SettingsViewModel;
import com.velsazo.partystarter.viewmodel.SettingsViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Only builder is reachable from outside. The suppression covers the raw Provider casts used when
 * typed providers are stored in maps whose value type is a wider javax.inject.Provider.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent {
  // Never instantiated; the class only holds the static builder method and the nested component,
  // factory and child-component classes.
  private DaggerAppComponent() {
  }

  // Returns a new Builder on every call. Nothing is shared between two builders, and nothing
  // exists yet until build is called.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Collects the single required input, the application instance, and turns it into a root
  // component on build.
  private static final class Builder extends AppComponent.Builder {
    /**
     * Null until seedInstance is called. build checks this field and refuses to go on while it is
     * still null.
     */
    private PartyStarterApp seedInstance;

    /**
     * Rejects a null app at once with checkNotNull, so the error points at the caller rather than
     * at build. Calling it again replaces the earlier instance.
     */
    @Override
    public void seedInstance(PartyStarterApp instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Each call makes a new, independent root component with its own module objects and its own
     * singletons. For example, building twice gives two Firestore providers, each handing out its
     * own memoized instance, with nothing shared between the two graphs.
     */
    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming PartyStarterApp when seedInstance was never called,
      // before any module or provider is made.
      Preconditions.checkBuilderRequirement(seedInstance, PartyStarterApp.class);
      // The three modules are made with no arguments. Their provides methods are reached only
      // through the factories wired in initialize, and only when a provider's get is first called.
      return new AppComponentImpl(new ApiModule(), new BillingModule(), new AppModule(), seedInstance);
    }
  }

  // Makes MainActivity child components bound to the root component it was built with. The root's
  // provider makes a new one of these on every get.
  private static final class MainActivitySubcomponentFactory implements ActivityModule_ContributeMainActivity$app_release.MainActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Fails fast on a null activity. Otherwise each call builds a new child component, so every
     * injected MainActivity gets its own set of fragment factory providers while still sharing the
     * root's singletons.
     */
    @Override
    public ActivityModule_ContributeMainActivity$app_release.MainActivitySubcomponent create(
        MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  // Root component. It owns every application-wide provider and assigns all of them in the
  // constructor. Child components read these fields directly, so renaming or removing a field
  // breaks the child classes below as well.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Self-reference that lets the anonymous provider in initialize pass the root component
     * without an outer-class qualifier. Because it is set by a field initializer, it is assigned
     * before the constructor body calls initialize.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Unscoped. Each get builds a new MainActivitySubcomponentFactory, which only stores this root
     * reference.
     */
    private Provider<ActivityModule_ContributeMainActivity$app_release.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    /**
     * Scoped with DoubleCheck. The first get asks ApiModule for the analytics object, and every
     * later get returns that same object to every fragment that receives it.
     */
    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    /**
     * Wraps the seeded app instance as a provider, so module factories can depend on it like any
     * other binding.
     */
    private Provider<PartyStarterApp> seedInstanceProvider;

    /**
     * Context obtained from the seed through AppModule and made once. The main and settings
     * mappers, several repositories and the review manager all read it.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Mapper from the main package. entityMapperProvider2 and the numbered itemMapper fields hold
     * different classes from the settings packages that share these simple names.
     */
    private Provider<EntityMapper> entityMapperProvider;

    /**
     * Scoped repository built from the shared Context and the main EntityMapper, so every
     * MainFragmentViewModel works against one repository.
     */
    private Provider<MainItemsRepository> mainItemsRepositoryProvider;

    /**
     * Scoped main-package ItemMapper, reused by every MainFragmentViewModel.
     */
    private Provider<ItemMapper> itemMapperProvider;

    /**
     * Unscoped. Every get builds a new MainFragmentViewModel, although the repository and mapper
     * passed into it are the shared scoped ones.
     */
    private Provider<MainFragmentViewModel> mainFragmentViewModelProvider;

    /**
     * Settings-package EntityMapper, kept apart from entityMapperProvider by its numeric suffix
     * because both classes have the same simple name.
     */
    private Provider<com.velsazo.partystarter.mapper.settings.EntityMapper> entityMapperProvider2;

    /**
     * Scoped settings repository built from the Context and the settings EntityMapper.
     */
    private Provider<SettingItemsRepository> settingItemsRepositoryProvider;

    /**
     * Settings-package ItemMapper; the suffix 2 separates it from the main-package mapper.
     */
    private Provider<com.velsazo.partystarter.mapper.settings.ItemMapper> itemMapperProvider2;

    /**
     * Unscoped. Each request makes a new SettingsViewModel over the shared settings repository and
     * mapper.
     */
    private Provider<SettingsViewModel> settingsViewModelProvider;

    /**
     * Scoped language repository built from the Context alone.
     */
    private Provider<LanguageRepository> languageRepositoryProvider;

    /**
     * ItemMapper from the settings.language package; suffix 3 keeps it apart from the two other
     * ItemMapper fields.
     */
    private Provider<com.velsazo.partystarter.mapper.settings.language.ItemMapper> itemMapperProvider3;

    /**
     * Unscoped. A new LanguageViewModel per request over the scoped language repository.
     */
    private Provider<LanguageViewModel> languageViewModelProvider;

    /**
     * The seed seen as an Application. The billing chain uses it, and scoping means the billing
     * database, repository and view models all receive the same object.
     */
    private Provider<Application> provideApplicationProvider;

    /**
     * Scoped Firebase Functions handle from ApiModule; only the billing web service reads it.
     */
    private Provider<FirebaseFunctions> provideFirebaseFunctionsProvider;

    /**
     * Scoped billing web service. It is created on first use from the Functions provider.
     */
    private Provider<BillingWebservice> billingWebserviceProvider;

    /**
     * Scoped local billing database from BillingModule, built from the Application provider.
     */
    private Provider<LocalBillingDb> provideLocalBillingDBProvider;

    /**
     * Scoped, so every BillingViewModel that is created reads the same web service and the same
     * local database through one repository.
     */
    private Provider<BillingRepository> billingRepositoryProvider;

    /**
     * Unscoped. A new BillingViewModel per request, all sharing the scoped billing repository.
     */
    private Provider<BillingViewModel> billingViewModelProvider;

    /**
     * Not scoped. Each get makes a new ContentRepository, and every one of them shares the single
     * Firestore instance.
     */
    private Provider<ContentRepository> contentRepositoryProvider;

    /**
     * Unscoped. Each ContentViewModel also gets its own ContentRepository from the unscoped
     * provider above.
     */
    private Provider<ContentViewModel> contentViewModelProvider;

    /**
     * Not scoped, like the content repository. A new MainGamesRepository is made per get over the
     * shared Firestore.
     */
    private Provider<MainGamesRepository> mainGamesRepositoryProvider;

    /**
     * Unscoped. It is assigned in initialize2 rather than initialize.
     */
    private Provider<MainGamesViewModel> mainGamesViewModelProvider;

    /**
     * Scoped review manager built from the shared Context; only the Kings Cup game fragment
     * receives it.
     */
    private Provider<ReviewManager> provideReviewManagerProvider;

    /**
     * Scoped Firestore from ApiModule. It is passed both into repositories and directly into the
     * pack fragments.
     */
    private Provider<FirebaseFirestore> provideFirebaseFirestoreProvider;

    /**
     * Only wires providers: no module provides method runs here, and real objects appear on the
     * first get. initialize must run before initialize2, because initialize2 reads
     * mainGamesRepositoryProvider and provideContextProvider, which initialize assigns.
     */
    private AppComponentImpl(ApiModule apiModuleParam, BillingModule billingModuleParam,
        AppModule appModuleParam, PartyStarterApp seedInstanceParam) {

      initialize(apiModuleParam, billingModuleParam, appModuleParam, seedInstanceParam);
      initialize2(apiModuleParam, billingModuleParam, appModuleParam, seedInstanceParam);

    }

    /**
     * The root-level map has a single entry, MainActivity, so the app's dispatching injector can
     * only make activity injectors. Fragment entries live in the MainActivity child component's
     * map instead.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>of(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider);
    }

    /**
     * Builds a new DispatchingAndroidInjector on each call from the class-keyed map and an empty
     * string-keyed map, so every lookup goes by the injected object's class.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Maps each of the six ViewModel classes to its provider. Guava's ImmutableMap builder throws
     * at build on a duplicate key, so each class may appear only once; the expected size of 6 only
     * presizes the builder.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw casts let each typed provider be stored under the map's
      // javax.inject.Provider<ViewModel> value type. Adding a view model means adding both its
      // provider field and a put here.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(6).put(MainFragmentViewModel.class, (Provider) mainFragmentViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).put(LanguageViewModel.class, (Provider) languageViewModelProvider).put(BillingViewModel.class, (Provider) billingViewModelProvider).put(ContentViewModel.class, (Provider) contentViewModelProvider).put(MainGamesViewModel.class, (Provider) mainGamesViewModelProvider).build();
    }

    /**
     * Returns a new ViewModelFactory over a freshly built map on every call, so each injected
     * fragment holds its own factory. For example, three fragments injected in turn get three
     * factories, yet a MainFragmentViewModel made by any of them still receives the same scoped
     * MainItemsRepository.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters here. Each factory is handed the provider fields as they stand at that moment,
     * so a field must be assigned before any line that passes it. Moving the Context line below
     * the EntityMapper line, for example, would pass null into EntityMapper_Factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApiModule apiModuleParam, final BillingModule billingModuleParam,
        final AppModule appModuleParam, final PartyStarterApp seedInstanceParam) {
      // The anonymous provider is not memoized, so each dispatch to MainActivity gets a fresh
      // factory that carries the root reference.
      this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeMainActivity$app_release.MainActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeMainActivity$app_release.MainActivitySubcomponent.Factory get(
            ) {
          return new MainActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Scoped analytics. ApiModule is not consulted until the first fragment injection calls get.
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(ApiModule_ProvideFirebaseAnalyticsFactory.create(apiModuleParam));
      // Must come before the Context and Application providers, which both take it as input.
      this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
      // Context depends on the seed provider just above and must stay after it. Everything that
      // takes a Context follows this line.
      this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, seedInstanceProvider));
      this.entityMapperProvider = DoubleCheck.provider(EntityMapper_Factory.create(provideContextProvider));
      // The repository captures both the Context provider and the mapper provider, so both lines
      // above must already have run.
      this.mainItemsRepositoryProvider = DoubleCheck.provider(MainItemsRepository_Factory.create(provideContextProvider, entityMapperProvider));
      // The factory takes no inputs, yet it is still scoped, so one mapper is reused by every
      // MainFragmentViewModel.
      this.itemMapperProvider = DoubleCheck.provider(ItemMapper_Factory.create());
      // No DoubleCheck here, so view models are built anew per request while their inputs stay
      // shared.
      this.mainFragmentViewModelProvider = MainFragmentViewModel_Factory.create(mainItemsRepositoryProvider, itemMapperProvider);
      // The settings chain mirrors the main chain: mapper from the Context, then the repository,
      // then an input-free mapper, then the unscoped view model.
      this.entityMapperProvider2 = DoubleCheck.provider(com.velsazo.partystarter.mapper.settings.EntityMapper_Factory.create(provideContextProvider));
      this.settingItemsRepositoryProvider = DoubleCheck.provider(SettingItemsRepository_Factory.create(provideContextProvider, entityMapperProvider2));
      this.itemMapperProvider2 = DoubleCheck.provider(com.velsazo.partystarter.mapper.settings.ItemMapper_Factory.create());
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(settingItemsRepositoryProvider, itemMapperProvider2);
      // The language repository needs only the Context; its mapper and view model follow on the
      // next two lines.
      this.languageRepositoryProvider = DoubleCheck.provider(LanguageRepository_Factory.create(provideContextProvider));
      this.itemMapperProvider3 = DoubleCheck.provider(com.velsazo.partystarter.mapper.settings.language.ItemMapper_Factory.create());
      this.languageViewModelProvider = LanguageViewModel_Factory.create(languageRepositoryProvider, itemMapperProvider3);
      // The Application provider is built from the same seed provider as the Context. It must
      // precede the billing database and billing repository lines, which capture it.
      this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam, seedInstanceProvider));
      // The Functions provider must exist before the billing web service on the next line captures
      // it.
      this.provideFirebaseFunctionsProvider = DoubleCheck.provider(ApiModule_ProvideFirebaseFunctionsFactory.create(apiModuleParam));
      // The billing web service depends only on the scoped Firebase Functions provider from the
      // previous line.
      this.billingWebserviceProvider = DoubleCheck.provider(BillingWebservice_Factory.create(provideFirebaseFunctionsProvider));
      // The local billing database comes from BillingModule using the Application, which is why
      // provideApplicationProvider is assigned first.
      this.provideLocalBillingDBProvider = DoubleCheck.provider(BillingModule_ProvideLocalBillingDBFactory.create(billingModuleParam, provideApplicationProvider));
      // The billing repository takes three scoped inputs, all assigned on the lines above; the
      // repository itself is also scoped.
      this.billingRepositoryProvider = DoubleCheck.provider(BillingRepository_Factory.create(provideApplicationProvider, billingWebserviceProvider, provideLocalBillingDBProvider));
      // The billing view model receives the Application as well as the repository, and is unscoped
      // like the other view models.
      this.billingViewModelProvider = BillingViewModel_Factory.create(provideApplicationProvider, billingRepositoryProvider);
      // Firestore must be assigned before the two repositories below, which capture it.
      this.provideFirebaseFirestoreProvider = DoubleCheck.provider(ApiModule_ProvideFirebaseFirestoreFactory.create(apiModuleParam));
      // Unscoped, so each ContentViewModel built through contentViewModelProvider gets its own
      // ContentRepository.
      this.contentRepositoryProvider = ContentRepository_Factory.create(provideFirebaseFirestoreProvider);
      this.contentViewModelProvider = ContentViewModel_Factory.create(contentRepositoryProvider);
      // Assigned here so that initialize2 can read it when wiring the main-games view model.
      this.mainGamesRepositoryProvider = MainGamesRepository_Factory.create(provideFirebaseFirestoreProvider);
    }

    /**
     * Finishes the wiring. It relies on initialize having already set mainGamesRepositoryProvider
     * and provideContextProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final ApiModule apiModuleParam, final BillingModule billingModuleParam,
        final AppModule appModuleParam, final PartyStarterApp seedInstanceParam) {
      // Unscoped view model over the unscoped MainGamesRepository provider, so each
      // MainGamesViewModel gets its own repository.
      this.mainGamesViewModelProvider = MainGamesViewModel_Factory.create(mainGamesRepositoryProvider);
      // Scoped review manager from ApiModule, built from the shared Context on its first get.
      this.provideReviewManagerProvider = DoubleCheck.provider(ApiModule_ProvideReviewManagerFactory.create(apiModuleParam, provideContextProvider));
    }

    /**
     * Fills the app's android injector field. Each call builds a new dispatching injector from the
     * one-entry root map.
     */
    @Override
    public void inject(PartyStarterApp app) {
      injectPartyStarterApp(app);
    }

    private PartyStarterApp injectPartyStarterApp(PartyStarterApp instance) {
      // The dispatching injector is built fresh here. Its only entry points at the unscoped
      // MainActivity factory provider.
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Child component for one MainActivity. It creates one provider per fragment type and builds the
  // fragment-level dispatching injector. It holds no singletons of its own and reads every shared
  // object from the root.
  private static final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivity$app_release.MainActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Self-reference handed by the anonymous providers in initialize to each fragment factory, so
     * fragment children can reach this activity component.
     */
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    /**
     * This and the following fifteen fields are unscoped providers. Each get makes a new fragment
     * child factory bound to this activity component and to the root.
     */
    private Provider<FragmentBuildersModule_ContributeMainFragment.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLanguageDialogFragment.LanguageDialogFragmentSubcomponent.Factory> languageDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributePremiumDialogFragment.PremiumDialogFragmentSubcomponent.Factory> premiumDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeMostLikelyToFragment.MostLikelyToFragmentSubcomponent.Factory> mostLikelyToFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeNeverHaveIEverFragment.NeverHaveIEverFragmentSubcomponent.Factory> neverHaveIEverFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTruthOrDareFragment.TruthOrDareFragmentSubcomponent.Factory> truthOrDareFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTrueOrFalseFragment.TrueOrFalseFragmentSubcomponent.Factory> trueOrFalseFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeHelpDialogFragment.HelpDialogFragmentSubcomponent.Factory> helpDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeMostLikelyToGameFragment.MostLikelyToGameFragmentSubcomponent.Factory> mostLikelyToGameFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeNeverHaveIEverGameFragment.NeverHaveIEverGameFragmentSubcomponent.Factory> neverHaveIEverGameFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTruthOrDareGameFragment.TruthOrDareGameFragmentSubcomponent.Factory> truthOrDareGameFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributePartyStarterClassicGameFragment.PartyStarterClassicGameFragmentSubcomponent.Factory> partyStarterClassicGameFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeAToZGameFragment.AToZGameFragmentSubcomponent.Factory> aToZGameFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeKingsCupGameFragment.KingsCupGameFragmentSubcomponent.Factory> kingsCupGameFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTrueOrFalseGameFragment.TrueOrFalseGameFragmentSubcomponent.Factory> trueOrFalseGameFragmentSubcomponentFactoryProvider;

    /**
     * Stores the root first, then wires the sixteen fragment factory providers. The activity
     * argument is not kept by this component.
     */
    private MainActivitySubcomponentImpl(AppComponentImpl appComponentImpl, MainActivity activity) {
      this.appComponentImpl = appComponentImpl;

      initialize(activity);

    }

    /**
     * Seventeen entries: MainActivity, taken from the root's provider, plus sixteen fragment
     * classes. The dispatching injector looks fragments up by their runtime class, so a fragment
     * class must appear here to be injected through the activity's injector.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(17).put(MainActivity.class, (Provider)appComponentImpl.mainActivitySubcomponentFactoryProvider).put(MainFragment.class, (Provider)mainFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider)settingsFragmentSubcomponentFactoryProvider).put(LanguageDialogFragment.class, (Provider)languageDialogFragmentSubcomponentFactoryProvider).put(PremiumDialogFragment.class, (Provider)premiumDialogFragmentSubcomponentFactoryProvider).put(MostLikelyToFragment.class, (Provider)mostLikelyToFragmentSubcomponentFactoryProvider).put(NeverHaveIEverFragment.class, (Provider)neverHaveIEverFragmentSubcomponentFactoryProvider).put(TruthOrDareFragment.class, (Provider)truthOrDareFragmentSubcomponentFactoryProvider).put(TrueOrFalseFragment.class, (Provider)trueOrFalseFragmentSubcomponentFactoryProvider).put(HelpDialogFragment.class, (Provider)helpDialogFragmentSubcomponentFactoryProvider).put(MostLikelyToGameFragment.class, (Provider)mostLikelyToGameFragmentSubcomponentFactoryProvider).put(NeverHaveIEverGameFragment.class, (Provider)neverHaveIEverGameFragmentSubcomponentFactoryProvider).put(TruthOrDareGameFragment.class, (Provider)truthOrDareGameFragmentSubcomponentFactoryProvider).put(PartyStarterClassicGameFragment.class, (Provider)partyStarterClassicGameFragmentSubcomponentFactoryProvider).put(AToZGameFragment.class, (Provider)aToZGameFragmentSubcomponentFactoryProvider).put(KingsCupGameFragment.class, (Provider)kingsCupGameFragmentSubcomponentFactoryProvider).put(TrueOrFalseGameFragment.class, (Provider)trueOrFalseGameFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Rebuilt on every call, so the activity and each fragment child get their own dispatching
     * injector over the same seventeen providers.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Assigns the sixteen fragment factory providers. None of them creates anything until the
     * dispatching injector asks for a factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity activity) {
      // Each get returns a new factory that remembers both components, so the MainFragment child
      // can reach the root's singletons and this activity's injector map.
      this.mainFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeMainFragment.MainFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeMainFragment.MainFragmentSubcomponent.Factory get(
            ) {
          return new MainFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // Same shape as the MainFragment provider: a new SettingsFragment factory per get, carrying
      // both parent components.
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get(
            ) {
          return new SettingsFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // The language dialog's child later uses only the root's providers, but the factory still
      // carries both parents, like every other fragment factory.
      this.languageDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeLanguageDialogFragment.LanguageDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeLanguageDialogFragment.LanguageDialogFragmentSubcomponent.Factory get(
            ) {
          return new LanguageDialogFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // New PremiumDialogFragment factory per get; its child reads only the root's view model
      // factory.
      this.premiumDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributePremiumDialogFragment.PremiumDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributePremiumDialogFragment.PremiumDialogFragmentSubcomponent.Factory get(
            ) {
          return new PremiumDialogFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // Pack-fragment factory for MostLikelyToFragment, one per get.
      this.mostLikelyToFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeMostLikelyToFragment.MostLikelyToFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeMostLikelyToFragment.MostLikelyToFragmentSubcomponent.Factory get(
            ) {
          return new MostLikelyToFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // Pack-fragment factory for NeverHaveIEverFragment, one per get.
      this.neverHaveIEverFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNeverHaveIEverFragment.NeverHaveIEverFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeNeverHaveIEverFragment.NeverHaveIEverFragmentSubcomponent.Factory get(
            ) {
          return new NeverHaveIEverFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // Pack-fragment factory for TruthOrDareFragment, one per get.
      this.truthOrDareFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeTruthOrDareFragment.TruthOrDareFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeTruthOrDareFragment.TruthOrDareFragmentSubcomponent.Factory get(
            ) {
          return new TruthOrDareFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // Pack-fragment factory for TrueOrFalseFragment, one per get.
      this.trueOrFalseFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeTrueOrFalseFragment.TrueOrFalseFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeTrueOrFalseFragment.TrueOrFalseFragmentSubcomponent.Factory get(
            ) {
          return new TrueOrFalseFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // Provides the HelpDialogFragment factory, whose child sets no members.
      this.helpDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeHelpDialogFragment.HelpDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeHelpDialogFragment.HelpDialogFragmentSubcomponent.Factory get(
            ) {
          return new HelpDialogFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // Game-fragment factory for MostLikelyToGameFragment, one per get.
      this.mostLikelyToGameFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeMostLikelyToGameFragment.MostLikelyToGameFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeMostLikelyToGameFragment.MostLikelyToGameFragmentSubcomponent.Factory get(
            ) {
          return new MostLikelyToGameFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // Game-fragment factory for NeverHaveIEverGameFragment, one per get.
      this.neverHaveIEverGameFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNeverHaveIEverGameFragment.NeverHaveIEverGameFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeNeverHaveIEverGameFragment.NeverHaveIEverGameFragmentSubcomponent.Factory get(
            ) {
          return new NeverHaveIEverGameFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // Game-fragment factory for TruthOrDareGameFragment, one per get.
      this.truthOrDareGameFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeTruthOrDareGameFragment.TruthOrDareGameFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeTruthOrDareGameFragment.TruthOrDareGameFragmentSubcomponent.Factory get(
            ) {
          return new TruthOrDareGameFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // Game-fragment factory for PartyStarterClassicGameFragment, one per get.
      this.partyStarterClassicGameFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributePartyStarterClassicGameFragment.PartyStarterClassicGameFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributePartyStarterClassicGameFragment.PartyStarterClassicGameFragmentSubcomponent.Factory get(
            ) {
          return new PartyStarterClassicGameFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // Game-fragment factory for AToZGameFragment, one per get.
      this.aToZGameFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeAToZGameFragment.AToZGameFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeAToZGameFragment.AToZGameFragmentSubcomponent.Factory get(
            ) {
          return new AToZGameFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // Factory for KingsCupGameFragment, whose child injects the review manager rather than a
      // view model factory.
      this.kingsCupGameFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeKingsCupGameFragment.KingsCupGameFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeKingsCupGameFragment.KingsCupGameFragmentSubcomponent.Factory get(
            ) {
          return new KingsCupGameFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // Game-fragment factory for TrueOrFalseGameFragment; this is the last of the sixteen entries
      // the map above reads.
      this.trueOrFalseGameFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeTrueOrFalseGameFragment.TrueOrFalseGameFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeTrueOrFalseGameFragment.TrueOrFalseGameFragmentSubcomponent.Factory get(
            ) {
          return new TrueOrFalseGameFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Entry point used when MainActivity is dispatched; it delegates to the private helper below.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // Gives the activity this component's seventeen-entry dispatching injector, through which
      // its fragments are later injected.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Makes MainFragment child components. It holds the two parent components and passes them on
  // unchanged.
  private static final class MainFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeMainFragment.MainFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MainFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    /**
     * Fails fast on a null fragment. Each call builds a new child component, so a fragment
     * injected twice gets two separate child components.
     */
    @Override
    public FragmentBuildersModule_ContributeMainFragment.MainFragmentSubcomponent create(
        MainFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MainFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  // Makes SettingsFragment child components from the two stored parents.
  private static final class SettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    /**
     * Null check first, then a new child component per call.
     */
    @Override
    public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(
        SettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SettingsFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  // Makes LanguageDialogFragment child components. The activity reference is carried along even
  // though the child's injection reads only root fields.
  private static final class LanguageDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeLanguageDialogFragment.LanguageDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private LanguageDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    /**
     * Null check first, then a new child component per call.
     */
    @Override
    public FragmentBuildersModule_ContributeLanguageDialogFragment.LanguageDialogFragmentSubcomponent create(
        LanguageDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LanguageDialogFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  // Makes PremiumDialogFragment child components from the two stored parents.
  private static final class PremiumDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributePremiumDialogFragment.PremiumDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PremiumDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    /**
     * Null check first, then a new child component per call.
     */
    @Override
    public FragmentBuildersModule_ContributePremiumDialogFragment.PremiumDialogFragmentSubcomponent create(
        PremiumDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PremiumDialogFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  // Makes MostLikelyToFragment child components, one of the four fragments injected through the
  // pack-fragment members.
  private static final class MostLikelyToFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeMostLikelyToFragment.MostLikelyToFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MostLikelyToFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    /**
     * Null check first, then a new child component per call.
     */
    @Override
    public FragmentBuildersModule_ContributeMostLikelyToFragment.MostLikelyToFragmentSubcomponent create(
        MostLikelyToFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MostLikelyToFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  // Makes NeverHaveIEverFragment child components, another pack fragment.
  private static final class NeverHaveIEverFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNeverHaveIEverFragment.NeverHaveIEverFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private NeverHaveIEverFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    /**
     * Null check first, then a new child component per call.
     */
    @Override
    public FragmentBuildersModule_ContributeNeverHaveIEverFragment.NeverHaveIEverFragmentSubcomponent create(
        NeverHaveIEverFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NeverHaveIEverFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  // Makes TruthOrDareFragment child components, another pack fragment.
  private static final class TruthOrDareFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTruthOrDareFragment.TruthOrDareFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private TruthOrDareFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    /**
     * Null check first, then a new child component per call.
     */
    @Override
    public FragmentBuildersModule_ContributeTruthOrDareFragment.TruthOrDareFragmentSubcomponent create(
        TruthOrDareFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TruthOrDareFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  // Makes TrueOrFalseFragment child components, the fourth pack fragment.
  private static final class TrueOrFalseFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTrueOrFalseFragment.TrueOrFalseFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private TrueOrFalseFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    /**
     * Null check first, then a new child component per call.
     */
    @Override
    public FragmentBuildersModule_ContributeTrueOrFalseFragment.TrueOrFalseFragmentSubcomponent create(
        TrueOrFalseFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TrueOrFalseFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  // Makes HelpDialogFragment child components. They do nothing on inject.
  private static final class HelpDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeHelpDialogFragment.HelpDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private HelpDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    /**
     * Still rejects a null fragment, even though the child it returns sets no fields.
     */
    @Override
    public FragmentBuildersModule_ContributeHelpDialogFragment.HelpDialogFragmentSubcomponent create(
        HelpDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HelpDialogFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  // Makes MostLikelyToGameFragment child components, one of the game fragments injected through
  // the ContentBaseFragment members.
  private static final class MostLikelyToGameFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeMostLikelyToGameFragment.MostLikelyToGameFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MostLikelyToGameFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    /**
     * Null check first, then a new child component per call.
     */
    @Override
    public FragmentBuildersModule_ContributeMostLikelyToGameFragment.MostLikelyToGameFragmentSubcomponent create(
        MostLikelyToGameFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MostLikelyToGameFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  // Makes NeverHaveIEverGameFragment child components, another game fragment.
  private static final class NeverHaveIEverGameFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNeverHaveIEverGameFragment.NeverHaveIEverGameFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private NeverHaveIEverGameFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    /**
     * Null check first, then a new child component per call.
     */
    @Override
    public FragmentBuildersModule_ContributeNeverHaveIEverGameFragment.NeverHaveIEverGameFragmentSubcomponent create(
        NeverHaveIEverGameFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NeverHaveIEverGameFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  // Makes TruthOrDareGameFragment child components, another game fragment.
  private static final class TruthOrDareGameFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTruthOrDareGameFragment.TruthOrDareGameFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private TruthOrDareGameFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    /**
     * Null check first, then a new child component per call.
     */
    @Override
    public FragmentBuildersModule_ContributeTruthOrDareGameFragment.TruthOrDareGameFragmentSubcomponent create(
        TruthOrDareGameFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TruthOrDareGameFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  // Makes PartyStarterClassicGameFragment child components, another game fragment.
  private static final class PartyStarterClassicGameFragmentSubcomponentFactory implements FragmentBuildersModule_ContributePartyStarterClassicGameFragment.PartyStarterClassicGameFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PartyStarterClassicGameFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    /**
     * Null check first, then a new child component per call.
     */
    @Override
    public FragmentBuildersModule_ContributePartyStarterClassicGameFragment.PartyStarterClassicGameFragmentSubcomponent create(
        PartyStarterClassicGameFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PartyStarterClassicGameFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  // Makes AToZGameFragment child components, another game fragment.
  private static final class AToZGameFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeAToZGameFragment.AToZGameFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private AToZGameFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    /**
     * Null check first, then a new child component per call.
     */
    @Override
    public FragmentBuildersModule_ContributeAToZGameFragment.AToZGameFragmentSubcomponent create(
        AToZGameFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AToZGameFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  // Makes KingsCupGameFragment child components, whose injection differs from the other game
  // fragments.
  private static final class KingsCupGameFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeKingsCupGameFragment.KingsCupGameFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private KingsCupGameFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    /**
     * Null check first, then a new child component per call.
     */
    @Override
    public FragmentBuildersModule_ContributeKingsCupGameFragment.KingsCupGameFragmentSubcomponent create(
        KingsCupGameFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new KingsCupGameFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  // Makes TrueOrFalseGameFragment child components, the last game fragment.
  private static final class TrueOrFalseGameFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTrueOrFalseGameFragment.TrueOrFalseGameFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private TrueOrFalseGameFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    /**
     * Null check first, then a new child component per call.
     */
    @Override
    public FragmentBuildersModule_ContributeTrueOrFalseGameFragment.TrueOrFalseGameFragmentSubcomponent create(
        TrueOrFalseGameFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TrueOrFalseGameFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  // Child component for SettingsFragment. It keeps only the parent references and builds nothing
  // until inject is called.
  private static final class SettingsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;

    private SettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, SettingsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    /**
     * Sets three members in order: the fragment-level android injector from the activity
     * component, the shared analytics object, and a new ViewModelFactory. The analytics get here
     * may be the first one, and so trigger its creation.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      FirebaseLogBaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideFirebaseAnalyticsProvider.get());
      SettingsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      return instance;
    }
  }

  // Child component for TruthOrDareFragment, injected through the pack-fragment members.
  private static final class TruthOrDareFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTruthOrDareFragment.TruthOrDareFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final TruthOrDareFragmentSubcomponentImpl truthOrDareFragmentSubcomponentImpl = this;

    private TruthOrDareFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, TruthOrDareFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(TruthOrDareFragment fragment) {
      injectTruthOrDareFragment(fragment);
    }

    /**
     * Pack fragments get the shared Firestore directly as well as a view model factory. That
     * factory can build a ContentViewModel whose repository reads the same Firestore.
     */
    private TruthOrDareFragment injectTruthOrDareFragment(TruthOrDareFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      FirebaseLogBaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideFirebaseAnalyticsProvider.get());
      PackFragment_MembersInjector.injectFirestore(instance, appComponentImpl.provideFirebaseFirestoreProvider.get());
      PackFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      return instance;
    }
  }

  // Child component for MostLikelyToFragment, injected the same way as the other pack fragments.
  private static final class MostLikelyToFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMostLikelyToFragment.MostLikelyToFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final MostLikelyToFragmentSubcomponentImpl mostLikelyToFragmentSubcomponentImpl = this;

    private MostLikelyToFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, MostLikelyToFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(MostLikelyToFragment fragment) {
      injectMostLikelyToFragment(fragment);
    }

    /**
     * Four members in the same order as the other pack fragments: the activity's dispatching
     * injector, analytics, Firestore, then a fresh ViewModelFactory.
     */
    private MostLikelyToFragment injectMostLikelyToFragment(MostLikelyToFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      FirebaseLogBaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideFirebaseAnalyticsProvider.get());
      PackFragment_MembersInjector.injectFirestore(instance, appComponentImpl.provideFirebaseFirestoreProvider.get());
      PackFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      return instance;
    }
  }

  // Child component for LanguageDialogFragment. Its injection reads only root-level providers.
  private static final class LanguageDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLanguageDialogFragment.LanguageDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final LanguageDialogFragmentSubcomponentImpl languageDialogFragmentSubcomponentImpl = this;

    private LanguageDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, LanguageDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(LanguageDialogFragment fragment) {
      injectLanguageDialogFragment(fragment);
    }

    /**
     * Receives only a view model factory and analytics, set through its own members injector. No
     * android injector is given to this fragment.
     */
    private LanguageDialogFragment injectLanguageDialogFragment(LanguageDialogFragment instance) {
      LanguageDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      LanguageDialogFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }
  }

  // Child component for TrueOrFalseFragment, injected as a pack fragment.
  private static final class TrueOrFalseFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTrueOrFalseFragment.TrueOrFalseFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final TrueOrFalseFragmentSubcomponentImpl trueOrFalseFragmentSubcomponentImpl = this;

    private TrueOrFalseFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, TrueOrFalseFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(TrueOrFalseFragment fragment) {
      injectTrueOrFalseFragment(fragment);
    }

    /**
     * Same four members as the other pack fragments. Firestore and analytics are the root's single
     * instances; the view model factory is new for this call.
     */
    private TrueOrFalseFragment injectTrueOrFalseFragment(TrueOrFalseFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      FirebaseLogBaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideFirebaseAnalyticsProvider.get());
      PackFragment_MembersInjector.injectFirestore(instance, appComponentImpl.provideFirebaseFirestoreProvider.get());
      PackFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      return instance;
    }
  }

  // Child component for PremiumDialogFragment. Only one member is set.
  private static final class PremiumDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePremiumDialogFragment.PremiumDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final PremiumDialogFragmentSubcomponentImpl premiumDialogFragmentSubcomponentImpl = this;

    private PremiumDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, PremiumDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(PremiumDialogFragment fragment) {
      injectPremiumDialogFragment(fragment);
    }

    /**
     * Only the view model factory is set. A BillingViewModel made through it shares the scoped
     * billing repository with every other BillingViewModel.
     */
    private PremiumDialogFragment injectPremiumDialogFragment(PremiumDialogFragment instance) {
      PremiumDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      return instance;
    }
  }

  // Child component for MainFragment.
  private static final class MainFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMainFragment.MainFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final MainFragmentSubcomponentImpl mainFragmentSubcomponentImpl = this;

    private MainFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, MainFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(MainFragment fragment) {
      injectMainFragment(fragment);
    }

    /**
     * The android injector, analytics and a new view model factory are set through MainFragment's
     * own members injector. The factory can build MainFragmentViewModel over the shared main-items
     * repository.
     */
    private MainFragment injectMainFragment(MainFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      FirebaseLogBaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideFirebaseAnalyticsProvider.get());
      MainFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      return instance;
    }
  }

  // Child component for PartyStarterClassicGameFragment, the first of the game fragments below.
  private static final class PartyStarterClassicGameFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePartyStarterClassicGameFragment.PartyStarterClassicGameFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final PartyStarterClassicGameFragmentSubcomponentImpl partyStarterClassicGameFragmentSubcomponentImpl = this;

    private PartyStarterClassicGameFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        PartyStarterClassicGameFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(PartyStarterClassicGameFragment fragment) {
      injectPartyStarterClassicGameFragment(fragment);
    }

    /**
     * Game fragments get the view model factory through the ContentBaseFragment members injector,
     * instead of the pack-fragment injector, and receive no Firestore directly.
     */
    private PartyStarterClassicGameFragment injectPartyStarterClassicGameFragment(
        PartyStarterClassicGameFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      FirebaseLogBaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideFirebaseAnalyticsProvider.get());
      ContentBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      return instance;
    }
  }

  // Child component for NeverHaveIEverFragment, injected as a pack fragment.
  private static final class NeverHaveIEverFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNeverHaveIEverFragment.NeverHaveIEverFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final NeverHaveIEverFragmentSubcomponentImpl neverHaveIEverFragmentSubcomponentImpl = this;

    private NeverHaveIEverFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, NeverHaveIEverFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(NeverHaveIEverFragment fragment) {
      injectNeverHaveIEverFragment(fragment);
    }

    /**
     * Same four members as the other pack fragments; only the view model factory is a new object
     * per call.
     */
    private NeverHaveIEverFragment injectNeverHaveIEverFragment(NeverHaveIEverFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      FirebaseLogBaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideFirebaseAnalyticsProvider.get());
      PackFragment_MembersInjector.injectFirestore(instance, appComponentImpl.provideFirebaseFirestoreProvider.get());
      PackFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      return instance;
    }
  }

  // Child component for NeverHaveIEverGameFragment, injected as a game fragment.
  private static final class NeverHaveIEverGameFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNeverHaveIEverGameFragment.NeverHaveIEverGameFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final NeverHaveIEverGameFragmentSubcomponentImpl neverHaveIEverGameFragmentSubcomponentImpl = this;

    private NeverHaveIEverGameFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        NeverHaveIEverGameFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(NeverHaveIEverGameFragment fragment) {
      injectNeverHaveIEverGameFragment(fragment);
    }

    /**
     * Three members: the activity's dispatching injector, shared analytics, and a new view model
     * factory through ContentBaseFragment.
     */
    private NeverHaveIEverGameFragment injectNeverHaveIEverGameFragment(
        NeverHaveIEverGameFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      FirebaseLogBaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideFirebaseAnalyticsProvider.get());
      ContentBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      return instance;
    }
  }

  // Child component for HelpDialogFragment. It holds the parent references but reads none of them.
  private static final class HelpDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeHelpDialogFragment.HelpDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final HelpDialogFragmentSubcomponentImpl helpDialogFragmentSubcomponentImpl = this;

    private HelpDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, HelpDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    /**
     * Sets no members. The fragment is accepted and left unchanged; its entry in the activity's
     * map gives a HelpDialogFragment a factory when dispatched.
     */
    @Override
    public void inject(HelpDialogFragment fragment) {
    }
  }

  // Child component for MostLikelyToGameFragment, injected as a game fragment.
  private static final class MostLikelyToGameFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMostLikelyToGameFragment.MostLikelyToGameFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final MostLikelyToGameFragmentSubcomponentImpl mostLikelyToGameFragmentSubcomponentImpl = this;

    private MostLikelyToGameFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, MostLikelyToGameFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(MostLikelyToGameFragment fragment) {
      injectMostLikelyToGameFragment(fragment);
    }

    /**
     * Same three members as the other game fragments, in the same order.
     */
    private MostLikelyToGameFragment injectMostLikelyToGameFragment(
        MostLikelyToGameFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      FirebaseLogBaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideFirebaseAnalyticsProvider.get());
      ContentBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      return instance;
    }
  }

  // Child component for TruthOrDareGameFragment, injected as a game fragment.
  private static final class TruthOrDareGameFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTruthOrDareGameFragment.TruthOrDareGameFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final TruthOrDareGameFragmentSubcomponentImpl truthOrDareGameFragmentSubcomponentImpl = this;

    private TruthOrDareGameFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        TruthOrDareGameFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(TruthOrDareGameFragment fragment) {
      injectTruthOrDareGameFragment(fragment);
    }

    /**
     * Same three members as the other game fragments. Each call builds its own dispatching
     * injector and view model factory.
     */
    private TruthOrDareGameFragment injectTruthOrDareGameFragment(TruthOrDareGameFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      FirebaseLogBaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideFirebaseAnalyticsProvider.get());
      ContentBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      return instance;
    }
  }

  // Child component for AToZGameFragment, injected as a game fragment.
  private static final class AToZGameFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAToZGameFragment.AToZGameFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final AToZGameFragmentSubcomponentImpl aToZGameFragmentSubcomponentImpl = this;

    private AToZGameFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, AToZGameFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(AToZGameFragment fragment) {
      injectAToZGameFragment(fragment);
    }

    /**
     * Same three members as the other game fragments, in the same order.
     */
    private AToZGameFragment injectAToZGameFragment(AToZGameFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      FirebaseLogBaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideFirebaseAnalyticsProvider.get());
      ContentBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      return instance;
    }
  }

  // Child component for KingsCupGameFragment. Its injection differs from the other game fragments.
  private static final class KingsCupGameFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeKingsCupGameFragment.KingsCupGameFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final KingsCupGameFragmentSubcomponentImpl kingsCupGameFragmentSubcomponentImpl = this;

    private KingsCupGameFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, KingsCupGameFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(KingsCupGameFragment fragment) {
      injectKingsCupGameFragment(fragment);
    }

    /**
     * Gets the scoped review manager instead of a view model factory. The first Kings Cup
     * injection therefore triggers the review manager's creation from the shared Context.
     */
    private KingsCupGameFragment injectKingsCupGameFragment(KingsCupGameFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      FirebaseLogBaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideFirebaseAnalyticsProvider.get());
      KingsCupGameFragment_MembersInjector.injectReviewManager(instance, appComponentImpl.provideReviewManagerProvider.get());
      return instance;
    }
  }

  // Child component for TrueOrFalseGameFragment, the last fragment type in the activity's map.
  private static final class TrueOrFalseGameFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTrueOrFalseGameFragment.TrueOrFalseGameFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final TrueOrFalseGameFragmentSubcomponentImpl trueOrFalseGameFragmentSubcomponentImpl = this;

    private TrueOrFalseGameFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        TrueOrFalseGameFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(TrueOrFalseGameFragment fragment) {
      injectTrueOrFalseGameFragment(fragment);
    }

    /**
     * Same three members as the other game fragments: the activity's dispatching injector, the
     * shared analytics object, and a fresh ViewModelFactory.
     */
    private TrueOrFalseGameFragment injectTrueOrFalseGameFragment(TrueOrFalseGameFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      FirebaseLogBaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideFirebaseAnalyticsProvider.get());
      ContentBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      return instance;
    }
  }
}
