package com.meldelia.levelup.core.model.campaign

/** One of the representations in which the API describes a campaign. */
interface CampaignRepresentation
