recording of the evening news, 2026-12-14
