package com.almerex.cat.data.beans

/**
 * Only ynumrap, bpsnum and ytecnico have no default, so every construction must pass them; the
 * last two may be passed as null. Because this is a data class whose properties are all var,
 * equals and hashCode cover every field, and changing any field after storing an instance as a
 * HashMap key or in a HashSet changes its hash, so the entry can no longer be found.
 */
data class RapportinoBean(
    var ynumrap: String,                         // Numero rapportino (Id)
    var yrivend: String? = null,
    var yrivendadd: String? = null,
    var bpsnum: String?,                     // ID del tecnico
    var ytecnico: String?,                   // Nome del tecnico
    var ybpcnamf: String? = null,                // Nome cliente fatturazione
    var ybpaaddligcf0: String? = null,           // Indirizzo spedizione
    var ybpaaddligcf1: String? = null,
    var ybpaaddligcf2: String? = null,
    var ycrycf: String? = null,              // Nazione
    var ysatcf: String? = null,              // Provincia
    var yposcodcf: String? = null,           // Cap
    var yctycf: String? = null,              // Città
    var ytelcf: String? = null,              // Telefono
    var ymailcf: String? = null,             // Email
    var yitmrip: String? = null,             // Articolo
    var ysernum: String? = null,                   // Codice del prodotto
    var ydataacq: Long = 0L,               // Data di acquisto
    var ydataint: Long = 0L,               // Data di intervento
    var ytircanfum: String? = null,          // Tipo di canna fumaria
    var ygaranzia: Int = 3,                    // Tipo di garanzia
    var ykm: Int = 0,                          // Chilometri percorsi
    var ydatasegngua: Long = 0L,         // Data segnalazione guasto
    var yguastos: String? = null,                // Segnalazione guasto
    var yguastor: String? = null,                // Risoluzione guasto
    var yinteff: String? = null,                 // Intervento effettuato
    var yfirmwareori: String? = null,            // Versione firmware originale
    var yfirmwareins: String? = null,            // Versione firmware installata
    var yfirmdispori: String? = null,            // Versione firmware display originale
    var yfirmdispins: String? = null,            // Versione firmware display installata
    var ynotecli: String? = null,                // Note cliente
    var yinforma: Boolean = false,       // Consenso informazioni (true o false)
    var yprivacy: Boolean = false,       // Consenso privacy (true o false)
    var isRejected: Boolean = false,           // Stato di rifiuto (true o false)
    var languageCode: String? = null             // Codice lingua (ad esempio: "en", "it", ecc.)
)
