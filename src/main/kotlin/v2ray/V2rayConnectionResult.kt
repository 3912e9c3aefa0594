package v2ray

/** The config handed to the V2Ray core; an empty result has none. */
class V2rayConnectionResult(val config: String? = null)
