package unnamed;

/**
 * The call screen's state, one per CallActivity (kept across its configuration changes), shared
 * by all its view models and use cases.
 */
public class CallScreenRepository extends CallEvents {
}
