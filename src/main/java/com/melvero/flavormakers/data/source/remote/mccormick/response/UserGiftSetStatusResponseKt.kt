package com.melvero.flavormakers.data.source.remote.mccormick.response
