package unnamed;

/**
 * Receives the built settings rows (see TaskAdapter.populateSettings); Emitter.Observer is the one
 * kind there is.
 */
public interface SettingsCollector {
}
