package r4;

/*
 * Stand-in for a Google Analytics for Firebase measurement internal (play-services-measurement-impl
 * keeps its own under other R8 names), under the name the vendored copies in this project use.
 * A supplier of a flag's value.
 */
public interface q0_2 {
    Object zza_3();
}
