package com.velsazo.partystarter.mapper.main
