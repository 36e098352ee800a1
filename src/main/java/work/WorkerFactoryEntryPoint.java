package work;

import androidx.hilt.work.HiltWorkerFactory;

// Entry point through which the application reads the singleton component's worker factory for
// WorkManager's configuration.
public interface WorkerFactoryEntryPoint {
    /**
     * Read when WorkManager's configuration is built, so workers are created with their
     * dependencies.
     */
    HiltWorkerFactory workerFactory();
}
