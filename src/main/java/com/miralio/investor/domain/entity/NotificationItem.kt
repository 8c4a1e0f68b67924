package com.miralio.investor.domain.entity

/** The news item as the domain layer names it (the model is unnamed.NotificationItem). */
typealias NotificationItem = unnamed.NotificationItem
