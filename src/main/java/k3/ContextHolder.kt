package k3

import android.content.Context

/** The application context, as ProfilesRepositoryImpl reads it (for the UsageStatsManager). */
class ContextHolder(val value: Context)
