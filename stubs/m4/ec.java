package m4;

/*
 * Stand-in for a Google Analytics for Firebase measurement internal (play-services-measurement-impl
 * keeps its own under other R8 names), under the name the vendored copies in this project use.
 * A phenotype flag set: u.zza() gives the set; its flags come from the flag service, which is not
 * here, so each keeps its default (off).
 */
public final class ec {
    public static final ec u = new ec();

    public ec zza() {
        return this;
    }

    public Boolean l() {
        return Boolean.FALSE;
    }
}
