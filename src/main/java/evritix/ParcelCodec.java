package evritix;

/**
 * The parcel helper of the advertising-id client (play-services-ads-identifier keeps its own
 * internal): the proxy only reads its state, which stays 0.
 */
public final class ParcelCodec {
    /**
     * Static and mutable, so a write is seen by every reader in the process.
     */
    public static int state;
}
