package modules;

// The app's Hilt module. Its provisions (database, daos, FirebaseAnalytics) are inlined into
// AppComponentImpl's SwitchingProvider, which only checks that an instance was passed in.
public final class AppModule {
}
