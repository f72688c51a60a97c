// Stand-in for Tink's elliptic curve types.
package unnamed;

public enum EllipticCurveKind {
    NIST_P256,
    NIST_P384,
    NIST_P521
}
