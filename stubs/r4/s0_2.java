package r4;

/*
 * Stand-in for a Google Analytics for Firebase measurement internal (play-services-measurement-impl
 * keeps its own under other R8 names), under the name the vendored copies in this project use.
 * The flag holder that the suppliers touch before reading a flag, so that it is set up first.
 */
public final class s0_2 {
    public static final s0_2 b = new s0_2();
}
