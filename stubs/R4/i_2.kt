// Stand-in for okio's BufferedSource under its obfuscated name (R4.i_2): readByte, F = readIntLe, I = readLongLe.
package R4

interface i_2 { fun readByte(): Byte; fun F(): Int; fun I(): Long }
