package h4

/** Handed to ProfilesRepositoryImpl, which keeps it but calls nothing on it. */
class ScheduleHelper
