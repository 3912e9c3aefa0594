package tunnel

/** The VPN's include and exclude blocks before they are merged into routes. */
class RouteTable {
    val networks = ArrayList<RouteNetwork>()

    fun add(cidr: Cidr, include: Boolean) {
        networks.add(RouteNetwork(cidr, include))
    }

    fun routes(include: Boolean): List<RouteNetwork> = networks.filter { it.include == include }
}
