// Stand-in for Tink's hash types.
package unnamed;

public enum HashKind {
    SHA1,
    SHA256,
    SHA512
}
