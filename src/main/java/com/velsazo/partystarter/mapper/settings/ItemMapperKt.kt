package com.velsazo.partystarter.mapper.settings
