/*
 * Holds a block as its first address, stored as an unsigned BigInteger, plus its prefix length.
 * The public constructors clear the host bits, end ORs them back, split halves a block, and
 * address turns the number back into text.
 */
package tunnel

import java.math.BigInteger
import java.net.Inet6Address
import java.net.InetAddress

/**
 * A CIDR block to include in or exclude from the VPN, as numbers so blocks can be ordered, compared
 * and halved. Ordered by first address, the narrower block first.
 */
class RouteNetwork(
    private val first: BigInteger,
    val prefixLength: Int,
    val include: Boolean,
    private val v6: Boolean,
) : Comparable<RouteNetwork> {

    // A single IPv6 host, kept out of the VPN.
    constructor(address: InetAddress) : this(BigInteger(1, address.address), if (address is Inet6Address) 128 else 32, false, address is Inet6Address)

    constructor(cidr: Cidr, include: Boolean) : this(InetAddress.getByName(cidr.address), cidr.prefixLength, include)

    private constructor(address: InetAddress, prefix: Int, include: Boolean) :
        this(BigInteger(1, address.address).andNot(hostMask(address is Inet6Address, prefix)), prefix, include, address is Inet6Address)

    private val bits get() = if (v6) 128 else 32

    fun start(): BigInteger = first

    fun end(): BigInteger = first.or(hostMask(v6, prefixLength))

    fun split(): Array<RouteNetwork> = arrayOf(
        RouteNetwork(first, prefixLength + 1, include, v6),
        RouteNetwork(first.setBit(bits - prefixLength - 1), prefixLength + 1, include, v6),
    )

    fun address(): String {
        val raw = first.toByteArray().takeLast(bits / 8).toByteArray()
        return InetAddress.getByAddress(ByteArray(bits / 8 - raw.size) + raw).hostAddress!!
    }

    override fun compareTo(other: RouteNetwork): Int {
        val c = first.compareTo(other.first)
        return if (c != 0) c else other.prefixLength.compareTo(prefixLength)
    }

    override fun equals(other: Any?): Boolean =
        other is RouteNetwork && other.first == first && other.prefixLength == prefixLength && other.v6 == v6

    override fun hashCode(): Int = first.hashCode() * 31 + prefixLength

    override fun toString(): String = "${address()}/$prefixLength"

    companion object {
        private fun hostMask(v6: Boolean, prefix: Int): BigInteger =
            BigInteger.ONE.shiftLeft((if (v6) 128 else 32) - prefix).subtract(BigInteger.ONE)
    }
}
