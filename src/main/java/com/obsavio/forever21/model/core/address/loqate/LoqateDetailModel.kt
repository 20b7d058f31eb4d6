package com.obsavio.forever21.model.core.address.loqate

class LoqateDetailModel {
    var Id: String? = null
        private set
    var SubBuilding: String? = null
        private set
    var BuildingNumber: String? = null
        private set
    var Line1: String? = null
        private set
    var Line2: String? = null
        private set
    var Street: String? = null
        private set
    var City: String? = null
        private set
    var ProvinceCode: String? = null
        private set
    var PostalCode: String? = null
        private set
    var CountryIso2: String? = null
        private set
}
